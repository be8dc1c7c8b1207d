// Stand-in for Powah's JEI magmator category: only its recipe type.
package owmii.powah.compat.jei;

import mezz.jei.api.recipe.types.IRecipeType;

public final class JeiMagmatorCategory {
    public static final IRecipeType<Object> TYPE = IRecipeType.create("powah", "magmator", Object.class);

    private JeiMagmatorCategory() {}
}
