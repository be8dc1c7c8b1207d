// Stand-in for Minecraft's Holder: a registered value, with NeoForge's data-map lookup.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public record Holder<T>(Registry<T> registry, T value) {
    public <A> A getData(DataMapType<T, A> type) {
        return registry.getDataMap(type).get(ResourceKey.create(registry.key(), registry.getKey(value)));
    }
}
