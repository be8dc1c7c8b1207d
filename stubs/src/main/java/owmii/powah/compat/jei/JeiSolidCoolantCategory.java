// Stand-in for Powah's JEI solid coolant category: only its recipe type.
package owmii.powah.compat.jei;

import mezz.jei.api.recipe.types.IRecipeType;

public final class JeiSolidCoolantCategory {
    public static final IRecipeType<Object> TYPE = IRecipeType.create("powah", "solid_coolant", Object.class);

    private JeiSolidCoolantCategory() {}
}
