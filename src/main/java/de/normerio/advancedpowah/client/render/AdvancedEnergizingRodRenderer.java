package de.normerio.advancedpowah.client.render;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

import owmii.powah.client.render.tile.EnergizingRodRenderer;

/**
 * Replaces Powah's energizing rod renderer: an advanced rod is tinted with its tier's colour, a
 * Powah rod draws as Powah draws it.
 */
public class AdvancedEnergizingRodRenderer extends EnergizingRodRenderer {
    public AdvancedEnergizingRodRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected int tint(BlockEntityRenderState state) {
        return AdvancedReactorRenderer.tint(state, super.tint(state));
    }
}
