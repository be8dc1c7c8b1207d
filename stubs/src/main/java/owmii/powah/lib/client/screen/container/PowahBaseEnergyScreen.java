// Stand-in for Powah's energy screen: draws its background, then its title and the subclass's lines.
package owmii.powah.lib.client.screen.container;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import owmii.powah.lib.block.PowahBaseEnergyStorageBlockEntity;
import owmii.powah.lib.client.util.Texture;
import owmii.powah.lib.logistics.inventory.BaseEnergyMenu;

public class PowahBaseEnergyScreen<T extends PowahBaseEnergyStorageBlockEntity<?>, M extends BaseEnergyMenu<T>> extends AbstractContainerScreen<M> {
    protected final T te;
    private final Texture backTexture;

    public PowahBaseEnergyScreen(M menu, Inventory inventory, Component title, Texture backTexture) {
        super(menu, title);
        this.te = menu.te;
        this.backTexture = backTexture;
    }

    /**
     * Draws only the background texture and the title and never calls the inherited render, so
     * unlike AbstractContainerScreen this stub draws no slots, carried item or tooltips.
     */
    @Override
    public void render(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        drawBackground(graphics, partialTick, mouseX, mouseY);
        drawForeground(graphics, mouseX, mouseY);
    }

    protected void drawBackground(GuiGraphicsExtractor graphics, float partialTicks, int mouseX, int mouseY) {
        backTexture.draw(graphics, leftPos, topPos);
    }

    protected void drawForeground(GuiGraphicsExtractor graphics, int mouseX, int mouseY) {
        graphics.text(font, title.getString(), 8, -10, 0xFFFFFFFF, true);
    }
}
