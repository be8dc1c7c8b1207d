/*
 * Energy block shared by every MachineType. It takes a fixed HARDENED Powah tier but gets
 * capacity, transfer mode and the choice of block entity from its type. Panel types get a thin
 * slab shape. The item stacks to one. The tooltip replaces the base energy info with a line
 * showing the type's rate per tick and a translation key built from the type name.
 */
package de.normerio.advancedpowah.machine;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import org.jspecify.annotations.Nullable;

import owmii.powah.block.Tier;
import owmii.powah.lib.block.PowahBaseBlockEntity;
import owmii.powah.lib.block.PowahBaseEnergyBlock;
import owmii.powah.lib.client.util.Text;
import owmii.powah.lib.item.EnergyBlockItem;
import owmii.powah.lib.logistics.Transfer;
import owmii.powah.lib.logistics.inventory.BaseMenu;
import owmii.powah.util.Util;

public class MachineBlock extends PowahBaseEnergyBlock<MachineBlock> {
    /**
     * Covers the full block footprint but is only one pixel tall.
     */
    private static final VoxelShape PANEL_SHAPE = box(0, 0, 0, 16, 1, 16);

    private final MachineType machineType;

    public MachineBlock(BlockBehaviour.Properties properties, MachineType machineType) {
        // The tier is fixed, while capacity and transfer are read through the machine type.
        super(properties, Tier.HARDENED, machineType::capacity, machineType::transfer);
        this.machineType = machineType;
    }

    public MachineType getMachineType() {
        return machineType;
    }

    @Override
    public EnergyBlockItem<MachineBlock> getBlockItem(Item.Properties properties,
            @Nullable ResourceKey<CreativeModeTab> group) {
        return super.getBlockItem(properties.stacksTo(1), group);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The type's switch decides which entity subclass is created.
        return this.machineType.createBlockEntity(pos, state);
    }

    @Override
    public @Nullable BaseMenu getContainer(int windowId, Inventory inventory, PowahBaseBlockEntity te, BlockHitResult rayTraceResult) {
        return te instanceof MachineBlockEntity machine ? new MachineMenu(windowId, inventory, machine) : null;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Panel types use the slab. Any other type keeps the base shape.
        if (machineType.isPanel())
            return PANEL_SHAPE;
        return super.getShape(state, world, pos, context);
    }

    @Override
    public Transfer getTransferType() {
        return this.machineType.transferType();
    }

    @Override
    public void additionalEnergyInfo(ItemStack stack, EnergyHandler energy, Consumer<Component> tooltip) {
        // Does not call super, so the rate line and the type line are the only additions.
        tooltip.accept(Component.translatable("info.lollipop.generates").withStyle(ChatFormatting.GRAY)
                .append(Text.COLON).append(Component.translatable("info.lollipop.fe.pet.tick", Util.numFormat(machineType.rate())).withStyle(ChatFormatting.DARK_GRAY)));
        // The key is built from the enum name, for example LUNAR_PANEL becomes
        // info.advancedpowah.lunar_panel. Locale.ROOT keeps the lowercasing the same under every
        // system locale.
        tooltip.accept(Component.translatable("info.advancedpowah." + machineType.name().toLowerCase(Locale.ROOT))
                .withStyle(ChatFormatting.DARK_AQUA));
    }
}
