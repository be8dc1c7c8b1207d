/*
 * Abstract base for machine block entities. It holds an active flag and the current rate, which
 * subclasses update each tick through setStatus and which are synced to clients under two keys.
 * Its transfer mode comes from the MachineType of the owning block. It offers no item slots, and
 * keepEnergy returns true.
 */
package de.normerio.advancedpowah.machine;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import owmii.powah.lib.block.IInventoryHolder;
import owmii.powah.lib.block.PowahBaseEnergyStorageBlockEntity;
import owmii.powah.lib.logistics.Transfer;

public abstract class MachineBlockEntity extends PowahBaseEnergyStorageBlockEntity<MachineBlock> implements IInventoryHolder {
    private static final String ACTIVE = "advanced_active";
    /**
     * The same key string is written by the hydro generator for its rate.
     */
    private static final String RATE = "advanced_rate";

    private boolean active;
    private long currentRate;

    protected MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public MachineType getMachineType() {
        return getBlock().getMachineType();
    }

    public boolean isActive() {
        return active;
    }

    public long getCurrentRate() {
        return currentRate;
    }

    /**
     * Returns false when neither value changed, so callers can skip marking an update.
     */
    protected boolean setStatus(boolean active, long currentRate) {
        if (this.active == active && this.currentRate == currentRate)
            return false;
        this.active = active;
        this.currentRate = currentRate;
        return true;
    }

    @Override
    public void readSync(ValueInput input) {
        super.readSync(input);
        // Missing keys read as inactive with a rate of 0.
        this.active = input.getBooleanOr(ACTIVE, false);
        this.currentRate = input.getLongOr(RATE, 0L);
    }

    @Override
    public void writeSync(ValueOutput output) {
        // These keys must match the ones read in readSync.
        output.putBoolean(ACTIVE, active);
        output.putLong(RATE, currentRate);
        super.writeSync(output);
    }

    @Override
    public boolean keepEnergy() {
        return true;
    }

    @Override
    public Transfer getTransferType() {
        // Asks the owning block for its type, so the result follows whatever block this entity
        // sits in.
        return getMachineType().transferType();
    }

    @Override
    public int getSlotLimit(int slot) {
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
}
