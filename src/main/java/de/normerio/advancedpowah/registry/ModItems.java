/*
 * Registers the mod's standalone items, which are a crystal, a capacitor and a battery for every
 * AdvancedTier, each kept in an EnumMap keyed by tier. ModBlocks later adds its block items to
 * this same ITEMS register.
 */
package de.normerio.advancedpowah.registry;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.item.AdvancedBatteryItem;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import owmii.powah.item.CapacitorItem;
import owmii.powah.lib.item.PowahBaseItem;

public final class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("advancedpowah");

    public static final Map<AdvancedTier, DeferredItem<PowahBaseItem>> CRYSTAL = new EnumMap<>(AdvancedTier.class);
    public static final Map<AdvancedTier, DeferredItem<CapacitorItem>> CAPACITOR = new EnumMap<>(AdvancedTier.class);
    public static final Map<AdvancedTier, DeferredItem<AdvancedBatteryItem>> BATTERY = new EnumMap<>(AdvancedTier.class);

    static {
        for (AdvancedTier tier : AdvancedTier.values())
            CRYSTAL.put(tier, ITEMS.registerItem("crystal_" + tier.id(), PowahBaseItem::new));
        for (AdvancedTier tier : AdvancedTier.values())
            CAPACITOR.put(tier, ITEMS.registerItem("capacitor_" + tier.id(), CapacitorItem::new));
        // Batteries are limited to a stack size of one and receive their tier; crystals and
        // capacitors are built from the register's Properties alone.
        for (AdvancedTier tier : AdvancedTier.values())
            BATTERY.put(tier, ITEMS.registerItem("battery_" + tier.id(), p -> new AdvancedBatteryItem(p.stacksTo(1), tier)));
    }

    private ModItems() {}
}
