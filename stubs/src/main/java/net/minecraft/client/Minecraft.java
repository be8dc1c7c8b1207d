// Stand-in for the Minecraft client: its font and the level it shows.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.level.Level;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Level level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
