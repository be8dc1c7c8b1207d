// Stand-in for NeoForge's RegisterSpecialModelRendererEvent: codecs for special item model types.
package net.neoforged.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterSpecialModelRendererEvent extends Event {
    /**
     * Only this stub exposes the registered codecs as a public map.
     */
    public final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked>> codecs = new HashMap<>();

    public void register(Identifier id, MapCodec<? extends SpecialModelRenderer.Unbaked> codec) {
        codecs.put(id, codec);
    }
}
