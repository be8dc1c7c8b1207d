// Stand-in for Powah's JEI energizing category: only its recipe type.
package owmii.powah.compat.jei;

import java.util.function.Supplier;

import mezz.jei.api.recipe.types.IRecipeType;

public final class JeiEnergizingCategory {
    public static final Supplier<IRecipeType<Object>> TYPE = () -> IRecipeType.create("powah", "energizing", Object.class);

    private JeiEnergizingCategory() {}
}
