// Stand-in for Powah's screen Textures: the wide energy screen and its gauge.
package owmii.powah.client.screen;

import net.minecraft.resources.Identifier;

import owmii.powah.lib.client.util.Texture;

public final class Textures {
    public static final Texture WIDE_ENERGY = new Texture(Identifier.fromNamespaceAndPath("powah", "textures/gui/container/wide_energy.png"), 176, 141);
    public static final Texture WIDE_ENERGY_GAUGE = new Texture(Identifier.fromNamespaceAndPath("powah", "textures/gui/container/wide_energy_gauge.png"), 164, 44);

    private Textures() {}
}
