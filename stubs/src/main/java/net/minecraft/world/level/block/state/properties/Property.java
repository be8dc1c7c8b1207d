// Stand-in for Minecraft's block-state Property: a name and its values, the first being the default.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public record Property<T>(String name, List<T> values) {
    @Override
    public String toString() {
        return name;
    }
}
