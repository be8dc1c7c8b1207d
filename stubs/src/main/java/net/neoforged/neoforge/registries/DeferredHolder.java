// Stand-in for NeoForge's DeferredHolder: a registry entry filled in when its registry fires.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final Identifier id;
    private T value;

    protected DeferredHolder(Identifier id) {
        this.id = id;
    }

    @Override
    public T get() {
        // The value is filled only through bind here; NeoForge's holder resolves itself from its
        // registry.
        if (value == null)
            throw new NullPointerException("Registry object not present: " + id);
        return value;
    }

    @SuppressWarnings("unchecked")
    void bind(Object value) {
        this.value = (T) value;
    }

    public Identifier getId() {
        return id;
    }
}
