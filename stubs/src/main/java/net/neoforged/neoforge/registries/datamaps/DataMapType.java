// Stand-in for NeoForge's DataMapType: values attached to registry entries, read with a codec.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record DataMapType<R, T>(Identifier id, ResourceKey<? extends Registry<R>> registryKey, Codec<T> codec) {
    public static <R, T> Builder<R, T> builder(Identifier id, ResourceKey<? extends Registry<R>> registryKey, Codec<T> codec) {
        return new Builder<>(new DataMapType<>(id, registryKey, codec));
    }

    public record Builder<R, T>(DataMapType<R, T> type) {
        /**
         * Both arguments are ignored here; NeoForge's builder stores the network codec and the
         * mandatory flag.
         */
        public Builder<R, T> synced(Codec<T> networkCodec, boolean mandatory) {
            return this;
        }

        public DataMapType<R, T> build() {
            return type;
        }
    }
}
