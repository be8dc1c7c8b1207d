// Stand-in for Minecraft's GUI surface: records the text and textures drawn on it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    public final List<String> drawn = new ArrayList<>();

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(String.format(Locale.ROOT, "text %d,%d #%08X: %s", x, y, color, text));
    }

    public void blit(Identifier texture, int x, int y, int width, int height) {
        drawn.add(String.format(Locale.ROOT, "blit %d,%d %dx%d %s", x, y, width, height, texture));
    }
}
