// Stand-in for Powah's JEI heat source category: only its recipe type.
package owmii.powah.compat.jei;

import mezz.jei.api.recipe.types.IRecipeType;

public final class JeiHeatSourceCategory {
    public static final IRecipeType<Object> TYPE = IRecipeType.create("powah", "heat_source", Object.class);

    private JeiHeatSourceCategory() {}
}
