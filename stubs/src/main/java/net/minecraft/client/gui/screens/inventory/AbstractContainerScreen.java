// Stand-in for Minecraft's AbstractContainerScreen: a menu's screen, drawn onto a GUI surface.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    protected final T menu;
    protected final Component title;
    protected final Font font = Minecraft.getInstance().font;
    /**
     * Left at 0 here; Minecraft sets them in init to centre the screen.
     */
    protected int leftPos, topPos;

    protected AbstractContainerScreen(T menu, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public abstract void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);
}
