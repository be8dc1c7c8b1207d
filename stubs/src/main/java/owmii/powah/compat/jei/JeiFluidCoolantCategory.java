// Stand-in for Powah's JEI fluid coolant category: only its recipe type.
package owmii.powah.compat.jei;

import mezz.jei.api.recipe.types.IRecipeType;

public final class JeiFluidCoolantCategory {
    public static final IRecipeType<Object> TYPE = IRecipeType.create("powah", "fluid_coolant", Object.class);

    private JeiFluidCoolantCategory() {}
}
