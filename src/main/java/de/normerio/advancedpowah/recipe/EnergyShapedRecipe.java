package de.normerio.advancedpowah.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

/**
 * Shaped crafting recipe whose result receives the energy stored in its energy-holding
 * ingredients, so upgrading a cell or battery keeps its charge.
 */
public class EnergyShapedRecipe extends ShapedRecipe {
    /**
     * Reads the same JSON as a shaped recipe.
     */
    public static final RecipeSerializer<EnergyShapedRecipe> SERIALIZER =
            new RecipeSerializer<>(ShapedRecipe.MAP_CODEC.xmap(EnergyShapedRecipe::new, recipe -> recipe));

    public EnergyShapedRecipe(ShapedRecipe recipe) {
        super(recipe);
    }

    @Override
    public ItemStack assemble(CraftingInput input) {
        ItemStack result = super.assemble(input);
        EnergyHandler target = result.getCapability(Capabilities.Energy.ITEM);
        if (target == null)
            return result;
        long left = 0;
        for (ItemStack stack : input.items()) {
            EnergyHandler source = stack.getCapability(Capabilities.Energy.ITEM);
            if (source != null)
                left += source.getAmountAsLong();
        }
        // Each insert is capped by the result's transfer rate, so the energy goes in step by step
        // until it is all placed or the result is full; the excess over its capacity is lost.
        long moved;
        while (left > 0 && (moved = target.insert(left, false)) > 0)
            left -= moved;
        return result;
    }
}
