/*
 * Defines the Bio Generator block for one GeneratorTier. The tier's capacity, transfer and
 * generation are handed to Powah's generator base as method references, together with the matching
 * Powah tier. The block creates a BioGeneratorBlockEntity, opens a BioGeneratorMenu only for that
 * entity type, adds a tooltip line, and on the client spawns particles in front of the block while
 * the entity reports that it is burning.
 */
package de.normerio.advancedpowah.generator;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import org.jspecify.annotations.Nullable;

import owmii.powah.lib.block.PowahBaseBlock;
import owmii.powah.lib.block.PowahBaseBlockEntity;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;
import owmii.powah.lib.item.EnergyBlockItem;
import owmii.powah.lib.logistics.inventory.BaseMenu;

/**
 * Tier-parameterised Bio Generator. The capacity/transfer/generation triple comes from
 * {@link GeneratorTier} (Powah's config for the base 7, the {@code AdvancedTier} values for
 * the three Advanced-exclusive tiers).
 */
public class BioGeneratorBlock extends PowahBaseGeneratorBlock<BioGeneratorBlock> {

    private final GeneratorTier generatorTier;

    public BioGeneratorBlock(BlockBehaviour.Properties properties, GeneratorTier tier) {
        // For the three Advanced-only tiers powahTier() is NITRO. The values are passed as method
        // references, so bioGeneration re-reads the configured multiplier each time the base asks
        // for it.
        super(properties, tier.powahTier(),
                tier::bioCapacity,
                tier::bioTransfer,
                tier::bioGeneration);
        // Kept because the Powah tier alone cannot tell VOLTAIC, ASTRAL and QUANTUM apart from
        // NITRO.
        this.generatorTier = tier;
    }

    public GeneratorTier getGeneratorTier() {
        return generatorTier;
    }

    @Override
    public EnergyBlockItem<BioGeneratorBlock> getBlockItem(Item.Properties properties,
                                                           @Nullable ResourceKey<CreativeModeTab> group) {
        // Bio generators stack to one.
        return super.getBlockItem(properties.stacksTo(1), group);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BioGeneratorBlockEntity(pos, state);
    }

    @Override
    public @Nullable BaseMenu getContainer(int id, Inventory inventory, PowahBaseBlockEntity te, BlockHitResult result) {
        if (te instanceof BioGeneratorBlockEntity gen) {
            return new BioGeneratorMenu(id, inventory, gen);
        }
        // Any other block entity type gets no menu.
        return null;
    }

    @Override
    protected PowahBaseBlock.Facing getFacing() {
        return Facing.HORIZONTAL;
    }

    @Override
    protected boolean isPlacerFacing() {
        return true;
    }

    /**
     * The block entity's updateLit returns early when the state has no LIT property, so this flag
     * is what lets the lit model toggle.
     */
    @Override
    protected boolean hasLitProp() {
        return true;
    }

    @Override
    public void additionalEnergyInfo(ItemStack stack, EnergyHandler energy, Consumer<Component> tooltip) {
        super.additionalEnergyInfo(stack, energy, tooltip);
        // Appended after the base class's energy lines.
        tooltip.accept(Component.translatable("info.advancedpowah.bio_generator")
                .withStyle(ChatFormatting.DARK_AQUA));
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        if (!(level.getBlockEntity(pos) instanceof BioGeneratorBlockEntity gen)) return;
        // Only while the synced burning flag is set, and then on about 40% of calls.
        if (!gen.isBurning() || random.nextDouble() >= 0.4) return;

        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // The 0.52 step along the facing puts the particle just outside the front face, and the
        // ±0.3 spread is applied only on the axis across that face. Example: facing north (stepZ
        // -1) gives z = pos.z - 0.02, with x between pos.x + 0.2 and pos.x + 0.8.
        double x = pos.getX() + 0.5 + facing.getStepX() * 0.52 + (facing.getAxis() == Direction.Axis.Z ? random.nextDouble() * 0.6 - 0.3 : 0);
        // Height ranges from 0.3 to 0.7 above the block's base.
        double y = pos.getY() + 0.3 + random.nextDouble() * 0.4;
        double z = pos.getZ() + 0.5 + facing.getStepZ() * 0.52 + (facing.getAxis() == Direction.Axis.X ? random.nextDouble() * 0.6 - 0.3 : 0);
        level.addParticle(ParticleTypes.HAPPY_VILLAGER, x, y, z, 0, 0, 0);
    }
}
