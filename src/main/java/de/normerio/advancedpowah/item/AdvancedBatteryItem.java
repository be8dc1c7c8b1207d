/*
 * Battery item that reuses the Powah battery with the NITRO tier. Its capacity and transfer come
 * from an AdvancedTier instead.
 */
package de.normerio.advancedpowah.item;

import de.normerio.advancedpowah.AdvancedTier;

import net.minecraft.world.item.Item;

import owmii.powah.block.Tier;
import owmii.powah.item.BatteryItem;

public class AdvancedBatteryItem extends BatteryItem {
    private final AdvancedTier advancedTier;

    public AdvancedBatteryItem(Item.Properties properties, AdvancedTier advancedTier) {
        // The parent receives NITRO, but the two getters below replace the capacity and transfer
        // it would report.
        super(properties, Tier.NITRO);
        this.advancedTier = advancedTier;
    }

    @Override
    public long getEnergyCapacity() {
        return advancedTier.batteryCapacity();
    }

    @Override
    public long getEnergyTransfer() {
        return advancedTier.batteryTransfer();
    }

    public AdvancedTier getAdvancedTier() {
        return advancedTier;
    }
}
