// Stand-in for Powah's PowahBaseGeneratorBlock: adds a generation figure read from its supplier on every use.
package owmii.powah.lib.block;

import java.util.function.Consumer;
import java.util.function.LongSupplier;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import owmii.powah.block.Tier;
import owmii.powah.lib.client.util.Text;
import owmii.powah.lib.logistics.Transfer;
import owmii.powah.util.Util;

public class PowahBaseGeneratorBlock<B extends PowahBaseGeneratorBlock<B>> extends PowahBaseEnergyBlock<B> {
    private LongSupplier generationSupplier;

    public PowahBaseGeneratorBlock(BlockBehaviour.Properties properties, Tier tier, Supplier<BlockEntityType<?>> tile) {
        super(properties, tier, tile);
        // Generation is fixed at zero in this stub, while Powah reads it for each tier from its
        // config.
        this.generationSupplier = () -> 0;
    }

    public PowahBaseGeneratorBlock(BlockBehaviour.Properties properties, Tier tier, LongSupplier capacity, LongSupplier transfer,
            LongSupplier generation) {
        super(properties, tier, capacity, transfer);
        this.generationSupplier = generation;
    }

    public long getGeneration() {
        return generationSupplier.getAsLong();
    }

    @Override
    protected BlockEntity createTile(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        return new PowahBaseGeneratorBlockEntity<B>(type, pos, state);
    }

    @Override
    public Transfer getTransferType() {
        return Transfer.EXTRACT;
    }

    @Override
    public void additionalEnergyInfo(ItemStack stack, EnergyHandler energy, Consumer<Component> tooltip) {
        super.additionalEnergyInfo(stack, energy, tooltip);
        tooltip.accept(Component.translatable("info.lollipop.generates").withStyle(ChatFormatting.GRAY).append(Text.COLON)
                .append(Component.translatable("info.lollipop.fe.pet.tick", Util.numFormat(getGeneration())).withStyle(ChatFormatting.DARK_GRAY)));
    }
}
