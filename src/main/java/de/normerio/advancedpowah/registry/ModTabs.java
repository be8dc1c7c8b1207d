/*
 * Defines the mod's one creative tab and the order of its contents. The tab is registered in a
 * static block, and other code refers to it only through TAB_KEY, which every block item receives
 * in ModBlocks. The content list is read from the ModItems and ModBlocks maps only when the tab's
 * display items are generated, not when this class loads.
 */
package de.normerio.advancedpowah.registry;

import de.normerio.advancedpowah.AdvancedPowah;
import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.generator.GeneratorTier;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModTabs {
    /**
     * The path "tab" matches the name passed to TABS.register in the static block.
     */
    public static final ResourceKey<CreativeModeTab> TAB_KEY =
            ResourceKey.create(Registries.CREATIVE_MODE_TAB, AdvancedPowah.id("tab"));

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "advancedpowah");

    static {
        // The holder returned here is discarded; the icon supplier reads the ASTRAL crystal only
        // when the icon is first needed.
        TABS.register("tab", () -> CreativeModeTab.builder()
                .title(Component.translatable("itemGroup.advancedpowah.tab"))
                .icon(() -> new ItemStack(ModItems.CRYSTAL.get(AdvancedTier.ASTRAL).get()))
                .displayItems((params, output) -> {
                    // Each group lists all its tiers in AdvancedTier order before the next group
                    // starts, so every capacitor comes before any battery. The untiered panels and
                    // then the GeneratorTier generators follow.
                    for (Map<AdvancedTier, ? extends ItemLike> group : groups()) {
                        for (AdvancedTier tier : AdvancedTier.values()) {
                            output.accept(group.get(tier));
                        }
                    }
                    output.accept(ModBlocks.LUNAR_PANEL.get());
                    output.accept(ModBlocks.HYBRID_PANEL.get());
                    for (GeneratorTier tier : GeneratorTier.values()) {
                        output.accept(ModBlocks.BIO_GENERATOR.get(tier).get());
                    }
                    for (GeneratorTier tier : GeneratorTier.values()) {
                        output.accept(ModBlocks.HYDRO_GENERATOR.get(tier).get());
                    }
                })
                .build());
    }

    private ModTabs() {}

    /**
     * Fixes the order of the tiered groups in the tab; an AdvancedTier family that is missing from
     * this list does not appear in the tab at all.
     */
    private static List<Map<AdvancedTier, ? extends ItemLike>> groups() {
        return List.of(
                ModItems.CAPACITOR, ModItems.BATTERY, ModItems.CRYSTAL, ModBlocks.CRYSTAL_BLOCK,
                ModBlocks.ENERGY_CELL, ModBlocks.ENDER_CELL, ModBlocks.ENDER_GATE,
                ModBlocks.ENERGY_CABLE, ModBlocks.ENERGIZING_ROD,
                ModBlocks.FURNATOR, ModBlocks.MAGMATOR, ModBlocks.THERMO_GENERATOR,
                ModBlocks.SOLAR_PANEL, ModBlocks.REACTOR,
                ModBlocks.PLAYER_TRANSMITTER, ModBlocks.ENERGY_HOPPER, ModBlocks.ENERGY_DISCHARGER);
    }
}
