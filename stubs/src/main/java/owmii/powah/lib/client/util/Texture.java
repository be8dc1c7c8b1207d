// Stand-in for Powah's GUI Texture: a sprite drawn whole or cut to a fraction of its width.
package owmii.powah.lib.client.util;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public record Texture(Identifier location, int width, int height) {
    public void draw(GuiGraphicsExtractor graphics, int x, int y) {
        graphics.blit(location, x, y, width, height);
    }

    public void drawScalableW(GuiGraphicsExtractor graphics, float ratio, int x, int y) {
        graphics.blit(location, x, y, Math.round(width * ratio), height);
    }
}
