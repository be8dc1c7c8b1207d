// Stand-in for Minecraft's DimensionType: whether the dimension has skylight.
package net.minecraft.world.level.dimension;

public record DimensionType(boolean hasSkyLight) {
}
