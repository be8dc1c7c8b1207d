// Stand-in for Minecraft's RecipeSerializer: the codec a recipe type is read with.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;

public record RecipeSerializer<T extends ShapedRecipe>(MapCodec<T> codec) {
}
