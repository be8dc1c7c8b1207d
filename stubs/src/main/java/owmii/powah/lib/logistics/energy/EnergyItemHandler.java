// Stand-in for Powah's EnergyItemHandler: energy kept in an item stack, moved at most the item's transfer at a time.
package owmii.powah.lib.logistics.energy;

import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import owmii.powah.lib.item.IEnergyContainingItem;

public class EnergyItemHandler implements EnergyHandler {
    private static final String KEY = "energy";
    private final CompoundTag tag;
    private final IEnergyContainingItem.Info info;

    public EnergyItemHandler(ItemAccess access, IEnergyContainingItem.Info info) {
        this.tag = access.stack().getTag();
        this.info = info;
    }

    @Override
    public long getAmountAsLong() {
        return tag.getLongOr(KEY, 0);
    }

    @Override
    public long getCapacityAsLong() {
        return info.capacity();
    }

    @Override
    public long insert(long amount, boolean simulate) {
        long moved = Math.max(0, Math.min(Math.min(amount, info.transfer()), getCapacityAsLong() - getAmountAsLong()));
        if (!simulate)
            tag.putLong(KEY, getAmountAsLong() + moved);
        return moved;
    }

    @Override
    public long extract(long amount, boolean simulate) {
        long moved = Math.max(0, Math.min(Math.min(amount, info.transfer()), getAmountAsLong()));
        if (!simulate)
            tag.putLong(KEY, getAmountAsLong() - moved);
        return moved;
    }
}
