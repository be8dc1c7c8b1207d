// Stand-in for Powah's JEI AbstractCategory: a category's icon, title and size.
package owmii.powah.compat.jei;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public abstract class AbstractCategory<T> implements IRecipeCategory<T> {
    private final ItemLike icon;
    private final Component title;
    private final int width, height;

    protected AbstractCategory(IGuiHelper guiHelper, ItemLike icon, Component title, int width, int height) {
        this.icon = icon;
        this.title = title;
        this.width = width;
        this.height = height;
    }

    @Override
    public Component getTitle() {
        return title;
    }

    @Override
    public ItemLike getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
