// Stand-in for Powah's JEI reactor fuel category: only its recipe type.
package owmii.powah.compat.jei;

import mezz.jei.api.recipe.types.IRecipeType;

public final class JeiReactorFuelCategory {
    public static final IRecipeType<Object> TYPE = IRecipeType.create("powah", "reactor_fuel", Object.class);

    private JeiReactorFuelCategory() {}
}
