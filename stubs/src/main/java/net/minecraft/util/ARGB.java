// Stand-in for Minecraft's ARGB colour helpers.
package net.minecraft.util;

public final class ARGB {
    private ARGB() {}

    public static int black(float alpha) {
        return Math.round(alpha * 255) << 24;
    }
}
