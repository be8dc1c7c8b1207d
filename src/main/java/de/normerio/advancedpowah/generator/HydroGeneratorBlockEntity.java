/*
 * Server-side generator that makes energy from flowing water beside it. On each server tick it
 * first pushes energy out through extractFromSides. Every 20 ticks it recounts how many of the
 * four horizontal neighbours hold flowing water. If redstone allows, at least one side flows and
 * storage has room, it produces a share of the tier rate in proportion to those sides. The side
 * count and the amount produced on the last tick are written and read through writeSync and
 * readSync under matching keys. The last amount is also exposed through LiveGeneration. The entity
 * has no usable item slots.
 */
package de.normerio.advancedpowah.generator;

import de.normerio.advancedpowah.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import owmii.powah.lib.block.IInventoryHolder;
import owmii.powah.lib.block.PowahBaseGeneratorBlockEntity;

public class HydroGeneratorBlockEntity extends PowahBaseGeneratorBlockEntity<HydroGeneratorBlock> implements IInventoryHolder, LiveGeneration {
    /**
     * The number of horizontal directions, used as the divisor when generation is scaled by
     * flowing sides.
     */
    public static final int MAX_SIDES = 4;

    /**
     * Ranges from 0 to MAX_SIDES. It is refreshed only every 20 ticks, so it can lag behind
     * changes in the water.
     */
    private int flowingSides;
    /**
     * The energy produced on the most recent server tick, or 0 when the generator was idle.
     */
    private long currentGeneration;

    public HydroGeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HYDRO_GENERATOR.get(), pos, state);
    }

    @Override
    public void readSync(ValueInput input) {
        super.readSync(input);
        // Missing keys fall back to 0, so an entity with no synced data shows no flow and no
        // generation.
        flowingSides = input.getIntOr("flowing_sides", 0);
        currentGeneration = input.getLongOr("advanced_rate", 0L);
    }

    @Override
    public void writeSync(ValueOutput output) {
        // These keys must match the ones read in readSync.
        output.putInt("flowing_sides", flowingSides);
        output.putLong("advanced_rate", currentGeneration);
        super.writeSync(output);
    }

    @Override
    protected int postTick(Level world) {
        // Work only runs on the server. The client gets state through sync.
        if (isRemote())
            return -1;

        boolean changed = extractFromSides(world) > 0;

        // Scanning the neighbours is limited to once a second, and sync is sent only when the
        // count actually differs.
        if (ticks % 20 == 0) {
            int newFlowingSides = countFlowingSides(world);
            if (flowingSides != newFlowingSides) {
                flowingSides = newFlowingSides;
                sync();
            }
        }

        long generation = 0;
        // Generation needs redstone permission, at least one flowing side and free storage.
        // Otherwise generation stays 0.
        if (checkRedstone() && flowingSides > 0 && !getEnergy().isFull()) {
            // The tier's full generation applies when all horizontal sides have flowing water;
            // fewer flowing sides scale it down proportionally.
            long sideScaledGeneration = Math.max(1L, getEnergyGeneration() * flowingSides / MAX_SIDES);
            // Multiplying before dividing keeps precision. For example, a rate of 100 with 3 sides
            // gives 300/4 = 75. A rate of 1 with 1 side gives 0, which is raised to 1. Empty space
            // of 40 then caps 75 to 40.
            generation = Math.min(sideScaledGeneration, getEnergy().getEmpty());
            getEnergy().produce(generation);
            changed = true;
        }

        // Sync happens only when the per-tick amount changes, so steady output sends no updates.
        if (currentGeneration != generation) {
            currentGeneration = generation;
            sync(4);
        }

        // Returns 5 when energy moved or was produced, otherwise -1.
        return changed ? 5 : -1;
    }

    private int countFlowingSides(Level world) {
        int count = 0;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            FluidState fluidState = world.getFluidState(worldPosition.relative(direction));
            // Source blocks are not counted, only water that is flowing.
            if (fluidState.is(FluidTags.WATER) && !fluidState.isSource())
                count++;
        }

        return count;
    }

    @Override
    public boolean keepEnergy() {
        return true;
    }

    @Override
    public int getSlotLimit(int slot) {
        // A limit of zero on every slot, plus the refusals below, keeps items out of this entity.
        return 0;
    }

    @Override
    public boolean canInsert(int slot, ItemStack stack) {
        return false;
    }

    @Override
    public boolean canExtract(int slot, ItemStack stack) {
        return false;
    }

    public int getFlowingSides() {
        return flowingSides;
    }

    @Override
    public long getCurrentGeneration() {
        return currentGeneration;
    }
}
