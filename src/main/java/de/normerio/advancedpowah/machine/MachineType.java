/*
 * Kinds of machine blocks, each with a transfer mode. The per-tick rate is read from
 * AdvancedConfig on each call. Capacity and transfer are derived from that rate with lower limits.
 * Each kind maps to its own block entity class.
 */
package de.normerio.advancedpowah.machine;

import de.normerio.advancedpowah.AdvancedConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import owmii.powah.lib.logistics.Transfer;

public enum MachineType {
    LUNAR_PANEL(Transfer.EXTRACT),
    HYBRID_PANEL(Transfer.EXTRACT);

    private final Transfer transferType;

    MachineType(Transfer transferType) {
        this.transferType = transferType;
    }

    public Transfer transferType() {
        return this.transferType;
    }

    public long rate() {
        return switch (this) {
            case LUNAR_PANEL -> AdvancedConfig.get(AdvancedConfig.LUNAR_PANEL_GENERATION);
            case HYBRID_PANEL -> AdvancedConfig.get(AdvancedConfig.HYBRID_PANEL_GENERATION);
        };
    }

    public boolean isPanel() {
        return this == LUNAR_PANEL || this == HYBRID_PANEL;
    }

    public long capacity() {
        // For example, a rate of 20 gives 40,000. A rate of 4 gives 8,000, which is raised to the
        // 10,000 minimum.
        return Math.max(10_000, rate() * 2_000);
    }

    public long transfer() {
        // For example, a rate of 200 gives 1,600. A rate of 20 gives 160, which is raised to
        // 1,000.
        return Math.max(1_000, rate() * 8);
    }

    public MachineBlockEntity createBlockEntity(BlockPos pos, BlockState state) {
        // A new constant must be added to this switch and to rate, or the code will not compile.
        return switch (this) {
            case LUNAR_PANEL -> new LunarPanelBlockEntity(pos, state);
            case HYBRID_PANEL -> new HybridPanelBlockEntity(pos, state);
        };
    }
}
