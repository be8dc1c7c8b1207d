package de.normerio.advancedpowah.client.render;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

import owmii.powah.client.render.tile.CableRenderer;

/**
 * Replaces Powah's cable renderer: an advanced cable is tinted with its tier's colour, a Powah
 * cable draws as Powah draws it.
 */
public class AdvancedCableRenderer extends CableRenderer {
    public AdvancedCableRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected int tint(BlockEntityRenderState state) {
        return AdvancedReactorRenderer.tint(state, super.tint(state));
    }
}
