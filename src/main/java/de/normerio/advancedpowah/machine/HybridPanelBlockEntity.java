/*
 * Panel machine that produces its type's rate each tick whenever it can see the sky in a dimension
 * with skylight, by day or night. It needs redstone permission and free storage to run. The sky
 * check is cached and refreshed every 40 ticks. Energy is only offered through the bottom face.
 */
package de.normerio.advancedpowah.machine;

import de.normerio.advancedpowah.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

public class HybridPanelBlockEntity extends MachineBlockEntity {
    private boolean canSeeSky;

    public HybridPanelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.HYBRID_PANEL.get(), pos, state);
    }

    @Override
    protected int postTick(Level world) {
        if (isRemote())
            return -1;

        boolean changed = extractFromSides(world) > 0;
        long generation = 0;
        if (checkRedstone()) {
            // The open-sky result is cached between checks, so blocking the sky is noticed up to
            // 40 ticks late.
            if (ticks % 40 == 0)
                canSeeSky = world.canSeeSky(worldPosition.above());
            // There is no time-of-day condition, unlike the lunar panel.
            if (canSeeSky && world.dimensionType().hasSkyLight() && !getEnergy().isFull())
                generation = getEnergy().produce(getMachineType().rate());
        }

        // Records whether the panel is active and at what rate. A changed status also counts as a
        // change.
        changed |= setStatus(generation > 0, generation);
        // Keeps returning 5 while generating, even if nothing else changed.
        return changed || generation > 0 ? 5 : -1;
    }

    @Override
    public boolean isEnergyPresent(@Nullable Direction facing) {
        // A null side or the bottom face sees the energy storage. Every other side does not.
        return facing == null || Direction.DOWN.equals(facing);
    }
}
