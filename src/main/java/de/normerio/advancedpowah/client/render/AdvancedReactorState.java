package de.normerio.advancedpowah.client.render;

import de.normerio.advancedpowah.AdvancedTier;

import org.jspecify.annotations.Nullable;

import owmii.powah.client.render.tile.ReactorRendererState;

/**
 * Reactor render state extended with the reactor's advanced tier.
 */
public class AdvancedReactorState extends ReactorRendererState {

    /** The reactor's advanced tier, if any. */
    @Nullable
    public AdvancedTier advancedTier;
}
