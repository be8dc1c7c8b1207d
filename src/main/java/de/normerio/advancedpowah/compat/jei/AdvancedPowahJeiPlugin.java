/*
 * Connects the mod to JEI: the @JeiPlugin class is picked up by JEI, which calls its hooks with
 * registration objects. The bio-fuel category is registered first, and its TYPE is then used to
 * bind every Bio Generator tier as a catalyst and to load the BioFuelRecipe rows. The Advanced
 * machine blocks are also listed as catalysts on Powah's own JEI pages, and info text is attached
 * to the panels and generators.
 */
package de.normerio.advancedpowah.compat.jei;

import de.normerio.advancedpowah.AdvancedPowah;
import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.block.AdvancedReactorBlock;
import de.normerio.advancedpowah.block.AdvancedThermoBlock;
import de.normerio.advancedpowah.generator.GeneratorTier;
import de.normerio.advancedpowah.registry.ModBlocks;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import owmii.powah.compat.jei.JeiEnergizingCategory;
import owmii.powah.compat.jei.JeiFluidCoolantCategory;
import owmii.powah.compat.jei.JeiHeatSourceCategory;
import owmii.powah.compat.jei.JeiMagmatorCategory;
import owmii.powah.compat.jei.JeiReactorFuelCategory;
import owmii.powah.compat.jei.JeiSolidCoolantCategory;

/**
 * AdvancedPowah's own JEI plug-in. Registers the bio-fuel category, the Advanced machines as
 * catalysts for Powah's JEI categories, and ingredient info for the panels and generators.
 */
@JeiPlugin
public class AdvancedPowahJeiPlugin implements IModPlugin {

    // ---------------------------------------------------------------- categories

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category draws its slot and text with JEI's gui helper; its icon is the starter-tier
        // Bio Generator.
        registration.addRecipeCategories(new JeiBioFuelCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    // --------------------------------------------------------------- catalysts

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Bio Generators consume the bio-fuel data-map, so bind them to our own category.
        for (GeneratorTier tier : GeneratorTier.values()) {
            // One catalyst entry per GeneratorTier, including the three Advanced-only tiers.
            registration.addCraftingStation(JeiBioFuelCategory.TYPE,
                    ModBlocks.BIO_GENERATOR.get(tier).get());
        }

        // Every Advanced block doubles up as the catalyst for the corresponding Powah JEI
        // category, so the Energizing Rod / Magmator / Thermo Generator / Reactor pages are
        // listed for the Advanced blocks too.
        for (AdvancedTier tier : AdvancedTier.values()) {
            // Unlike the other Powah category types, the energizing type is reached through get().
            registration.addCraftingStation(JeiEnergizingCategory.TYPE.get(),
                    ModBlocks.ENERGIZING_ROD.get(tier).get());
            registration.addCraftingStation(JeiMagmatorCategory.TYPE,
                    ModBlocks.MAGMATOR.get(tier).get());

            // One thermo block serves two Powah pages, heat sources and fluid coolants.
            AdvancedThermoBlock thermo = ModBlocks.THERMO_GENERATOR.get(tier).get();
            registration.addCraftingStation(JeiHeatSourceCategory.TYPE, thermo);
            registration.addCraftingStation(JeiFluidCoolantCategory.TYPE, thermo);

            // The reactor is bound to three pages, and the fluid coolant page ends up with both
            // the thermo generator and the reactor as catalysts.
            AdvancedReactorBlock reactor = ModBlocks.REACTOR.get(tier).get();
            registration.addCraftingStation(JeiSolidCoolantCategory.TYPE, reactor);
            registration.addCraftingStation(JeiFluidCoolantCategory.TYPE, reactor);
            registration.addCraftingStation(JeiReactorFuelCategory.TYPE, reactor);
        }
    }

    // ---------------------------------------------------------------- recipes

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // The rows come from the bio-fuel data map at registration time, with non-positive
        // energies dropped and sorted by energy, highest first, then by item id.
        registration.addRecipes(JeiBioFuelCategory.TYPE, BioFuelRecipe.getAll());

        // The panels are single blocks, not per tier, so each gets one info entry.
        registration.addIngredientInfo(ModBlocks.LUNAR_PANEL.get(),
                Component.translatable("jei.advancedpowah.lunar_panel"));
        registration.addIngredientInfo(ModBlocks.HYBRID_PANEL.get(),
                Component.translatable("jei.advancedpowah.hybrid_panel"));

        // Every tier of a generator shares the same info text key.
        for (GeneratorTier tier : GeneratorTier.values()) {
            registration.addIngredientInfo(ModBlocks.BIO_GENERATOR.get(tier).get(),
                    Component.translatable("jei.advancedpowah.bio_generator"));
            registration.addIngredientInfo(ModBlocks.HYDRO_GENERATOR.get(tier).get(),
                    Component.translatable("jei.advancedpowah.hydro_generator"));
        }
    }

    // ----------------------------------------------------------------- metadata

    @Override
    public Identifier getPluginUid() {
        // The plugin id is namespaced through AdvancedPowah.id, so it stays apart from Powah's own
        // plugin id.
        return AdvancedPowah.id("main");
    }
}
