// Stand-in for Powah's Energy: a block entity's stored energy; capacity and transfer are read from their source on each use.
package owmii.powah.lib.logistics.energy;

import java.util.function.LongSupplier;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Energy {
    private final LongSupplier capacity, transfer;
    private long stored;

    public Energy(LongSupplier capacity, LongSupplier transfer) {
        this.capacity = capacity;
        this.transfer = transfer;
    }

    public long getStored() {
        return stored;
    }

    public long getCapacity() {
        return capacity.getAsLong();
    }

    public long getMaxTransfer() {
        return transfer.getAsLong();
    }

    public long getEmpty() {
        return Math.max(0, getCapacity() - stored);
    }

    public boolean isFull() {
        return getEmpty() == 0;
    }

    public float subSized() {
        return getCapacity() <= 0 ? 0 : Math.min(1f, (float) stored / getCapacity());
    }

    /** Adds at most the free space; returns what was added. */
    public long produce(long amount) {
        long added = Math.min(Math.max(0, amount), getEmpty());
        stored += added;
        return added;
    }

    /** Removes at most what is stored; returns what was removed. */
    public long consume(long amount) {
        long removed = Math.min(Math.max(0, amount), stored);
        stored -= removed;
        return removed;
    }

    public void read(ValueInput input) {
        stored = input.getLongOr("stored_energy", 0);
    }

    public void write(ValueOutput output) {
        output.putLong("stored_energy", stored);
    }
}
