/*
 * Block for one hydro generator tier. It hands the tier's hydro capacity, transfer and generation
 * to the base generator block as method references, so the base reads those values through the
 * tier each time it needs them. The block creates a HydroGeneratorBlockEntity for its world
 * position and opens a HydroGeneratorMenu only when the clicked entity is of that type. It faces
 * horizontally toward whoever places it. Its item is limited to one per stack, and its tooltip
 * adds a hydro-specific line.
 */
package de.normerio.advancedpowah.generator;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import org.jspecify.annotations.Nullable;

import owmii.powah.lib.block.PowahBaseBlock;
import owmii.powah.lib.block.PowahBaseBlockEntity;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;
import owmii.powah.lib.item.EnergyBlockItem;
import owmii.powah.lib.logistics.inventory.BaseMenu;

public class HydroGeneratorBlock extends PowahBaseGeneratorBlock<HydroGeneratorBlock> {
    /**
     * Kept so callers can read the full GeneratorTier, not only the Powah tier passed to the
     * parent.
     */
    private final GeneratorTier generatorTier;

    public HydroGeneratorBlock(BlockBehaviour.Properties properties, GeneratorTier tier) {
        // Method references, not values read now, so each call from the base asks the tier again.
        super(properties, tier.powahTier(), tier::hydroCapacity, tier::hydroTransfer, tier::hydroGeneration);
        this.generatorTier = tier;
    }

    public GeneratorTier getGeneratorTier() {
        return generatorTier;
    }

    @Override
    public EnergyBlockItem<HydroGeneratorBlock> getBlockItem(Item.Properties properties,
            @Nullable ResourceKey<CreativeModeTab> group) {
        // Narrows the given properties to a stack size of one before the base builds the energy
        // item.
        return super.getBlockItem(properties.stacksTo(1), group);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HydroGeneratorBlockEntity(pos, state);
    }

    @Override
    public @Nullable BaseMenu getContainer(int windowId, Inventory inventory, PowahBaseBlockEntity te, BlockHitResult rayTraceResult) {
        // Any other entity type gets null, and then no menu is built.
        return te instanceof HydroGeneratorBlockEntity generator ? new HydroGeneratorMenu(windowId, inventory, generator) : null;
    }

    @Override
    protected PowahBaseBlock.Facing getFacing() {
        return PowahBaseBlock.Facing.HORIZONTAL;
    }

    @Override
    protected boolean isPlacerFacing() {
        // Together with horizontal facing, the block turns to face the placer when it is put down.
        return true;
    }

    @Override
    public void additionalEnergyInfo(ItemStack stack, EnergyHandler energy, Consumer<Component> tooltip) {
        // The base energy lines come first and the hydro line is appended below them.
        super.additionalEnergyInfo(stack, energy, tooltip);
        tooltip.accept(Component.translatable("info.advancedpowah.hydro_generator").withStyle(ChatFormatting.DARK_AQUA));
    }
}
