package de.normerio.advancedpowah.client.render;

import de.normerio.advancedpowah.AdvancedPowah;
import de.normerio.advancedpowah.AdvancedTier;

import net.minecraft.resources.Identifier;

/**
 * Texture locations of the tiered reactor models.
 */
final class ReactorTextures {

    private ReactorTextures() {}

    /** Texture of the reactor block for the given tier. */
    static Identifier block(AdvancedTier tier) {
        // Both paths insert tier.id(), so every tier needs a matching reactor_block_ and reactor_
        // PNG in this mod's textures.
        return AdvancedPowah.id("textures/model/tile/reactor_block_" + tier.id() + ".png");
    }

    /** Texture of the built reactor for the given tier. */
    static Identifier built(AdvancedTier tier) {
        return AdvancedPowah.id("textures/model/tile/reactor_" + tier.id() + ".png");
    }
}
