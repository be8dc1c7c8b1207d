// Stand-in for Minecraft's FluidState: which fluid, and whether it is a source.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public record FluidState(Fluid fluid, boolean isSource) {
    public static final FluidState EMPTY = new FluidState(null, false);

    public boolean is(TagKey<Fluid> tag) {
        return fluid != null && fluid.tag().equals(tag);
    }
}
