// Stand-in for Minecraft's ChatFormatting: the styles this mod names.
package net.minecraft;

public enum ChatFormatting { GRAY, DARK_GRAY, DARK_AQUA, WHITE }
