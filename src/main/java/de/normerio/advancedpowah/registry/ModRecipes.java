/*
 * Registers the serializer for the energy_shaped recipe type in the mod's namespace.
 */
package de.normerio.advancedpowah.registry;

import de.normerio.advancedpowah.recipe.EnergyShapedRecipe;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Rezept-Serializer. */
public final class ModRecipes {
    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "advancedpowah");

    /**
     * The supplier returns the existing EnergyShapedRecipe.SERIALIZER instance, so the registered
     * serializer and that static field are the same object.
     */
    public static final Supplier<RecipeSerializer<EnergyShapedRecipe>> ENERGY_SHAPED =
            SERIALIZERS.register("energy_shaped", () -> EnergyShapedRecipe.SERIALIZER);

    private ModRecipes() {}
}
