package de.normerio.advancedpowah.client.render;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

/**
 * Block-entity render state for the bio generator.
 */
public class BioGeneratorRendererState extends BlockEntityRenderState {
    /** The generator's current fill level. */
    public float fill;
}
