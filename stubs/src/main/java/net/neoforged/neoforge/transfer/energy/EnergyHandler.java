// Stand-in for NeoForge's EnergyHandler: stored energy that can be inserted and extracted.
package net.neoforged.neoforge.transfer.energy;

public interface EnergyHandler {
    long getAmountAsLong();

    long getCapacityAsLong();

    long insert(long amount, boolean simulate);

    long extract(long amount, boolean simulate);
}
