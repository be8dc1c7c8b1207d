// Stand-in for Powah's PowahBaseEnergyBlock: capacity and transfer come from suppliers read on every use.
package owmii.powah.lib.block;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import org.jspecify.annotations.Nullable;

import owmii.powah.block.Tier;
import owmii.powah.lib.client.util.Text;
import owmii.powah.lib.item.EnergyBlockItem;
import owmii.powah.lib.logistics.Transfer;
import owmii.powah.util.Util;

public class PowahBaseEnergyBlock<B extends PowahBaseEnergyBlock<B>> extends PowahBaseBlock<B> {
    private LongSupplier capacitySupplier;
    private LongSupplier transferSupplier;
    /** The type of Powah's own block entity for this block, if it has one. */
    private @Nullable Supplier<BlockEntityType<?>> tile;

    public PowahBaseEnergyBlock(BlockBehaviour.Properties properties, Tier tier, Supplier<BlockEntityType<?>> tile) {
        // Capacity and transfer are fixed at zero in this stub, while Powah takes both for each
        // tier from its config.
        this(properties, tier, () -> 0, () -> 0);
        this.tile = tile;
    }

    public PowahBaseEnergyBlock(BlockBehaviour.Properties properties, Tier tier, LongSupplier capacity, LongSupplier transfer) {
        super(properties, tier);
        this.capacitySupplier = capacity;
        this.transferSupplier = transfer;
    }

    public long getCapacity() {
        return capacitySupplier.getAsLong();
    }

    public long getTransfer() {
        return transferSupplier.getAsLong();
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return tile == null ? null : createTile(tile.get(), pos, state);
    }

    protected BlockEntity createTile(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        return new PowahBaseEnergyStorageBlockEntity<B>(type, pos, state);
    }

    public Transfer getTransferType() {
        return Transfer.ALL;
    }

    @Override
    @SuppressWarnings("unchecked")
    public EnergyBlockItem<B> getBlockItem(Item.Properties properties, @Nullable ResourceKey<CreativeModeTab> group) {
        return new EnergyBlockItem<>((B) this, properties, group);
    }

    public void additionalEnergyInfo(ItemStack stack, EnergyHandler energy, Consumer<Component> tooltip) {
        tooltip.accept(Component.translatable("info.lollipop.max.io").withStyle(ChatFormatting.GRAY).append(Text.COLON)
                .append(Component.translatable("info.lollipop.fe.pet.tick", Util.numFormat(getTransfer())).withStyle(ChatFormatting.DARK_GRAY)));
    }

    /** A block entity that keeps its energy puts it into the dropped item. */
    @Override
    public List<ItemStack> getDrops(BlockState state, BlockEntity blockEntity) {
        List<ItemStack> drops = super.getDrops(state, blockEntity);
        if (blockEntity instanceof PowahBaseEnergyStorageBlockEntity<?> storage && storage.keepEnergy())
            drops.forEach(stack -> stack.getTag().putLong("energy", storage.getEnergy().getStored()));
        return drops;
    }
}
