// Stand-in for Mojang's MapCodec: decodes a value from the fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

@FunctionalInterface
public interface MapCodec<A> {
    A decode(JsonObject json);

    default Codec<A> codec() {
        return json -> decode(json.getAsJsonObject());
    }

    default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }

    default <B> MapCodec<B> xmap(Function<A, B> to, Function<B, A> from) {
        return json -> to.apply(decode(json));
    }
}
