// Stand-in for Minecraft's Registry: ids to values, plus the data maps NeoForge attaches.
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();
    private final Map<T, Identifier> ids = new IdentityHashMap<>();
    private final Map<DataMapType<T, ?>, Map<ResourceKey<T>, ?>> dataMaps = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    /**
     * Never frozen here, unlike Minecraft's registries, which reject registration after bootstrap.
     */
    public void register(Identifier id, T value) {
        if (byId.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate registration " + id);
        ids.put(value, id);
    }

    /**
     * Unknown ids give null here, unlike Minecraft's defaulted registries (blocks, items), which
     * give their default entry.
     */
    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public Identifier getKey(T value) {
        return ids.get(value);
    }

    public Map<Identifier, T> entries() {
        return byId;
    }

    @SuppressWarnings("unchecked")
    public <A> Map<ResourceKey<T>, A> getDataMap(DataMapType<T, A> type) {
        return (Map<ResourceKey<T>, A>) dataMaps.getOrDefault(type, Map.of());
    }

    public <A> void bindDataMap(DataMapType<T, A> type, Map<ResourceKey<T>, A> values) {
        dataMaps.put(type, values);
    }
}
