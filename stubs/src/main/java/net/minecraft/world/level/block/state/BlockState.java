// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() {
        return block;
    }

    public boolean hasProperty(Property<?> property) {
        return values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
        return (T) values.get(property);
    }

    public <T> BlockState setValue(Property<T> property, T value) {
        getValue(property);
        // Builds a new state on each call and accepts a value outside the property's list, where
        // Minecraft throws for such a value and returns its shared states.
        Map<Property<?>, Object> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }

    public int getLightEmission() {
        return block.properties().lightEmission.applyAsInt(this);
    }

    @Override
    public String toString() {
        return BuiltInRegistries.BLOCK.getKey(block) + (values.isEmpty() ? "" : values.toString().replace('{', '[').replace('}', ']'));
    }
}
