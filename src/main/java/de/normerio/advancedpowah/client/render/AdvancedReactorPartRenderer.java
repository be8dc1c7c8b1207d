/*
 * Draws each part of an advanced reactor with its tier's block texture and leaves Powah's own
 * parts to Powah's renderer. The tier is looked up once, while the state is extracted, and stored
 * on an AdvancedReactorState. submit then reads it back, and a null tier there means a block of
 * Powah's own tiers.
 */
package de.normerio.advancedpowah.client.render;

import de.normerio.advancedpowah.AdvancedTier;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import owmii.powah.block.reactor.ReactorPartBlockEntity;
import owmii.powah.client.render.tile.ReactorPartRenderer;
import owmii.powah.client.render.tile.ReactorRendererState;

/**
 * Replaces Powah's reactor part renderer: a part of an advanced reactor draws with its tier's
 * block texture.
 */
public class AdvancedReactorPartRenderer extends ReactorPartRenderer {
    public AdvancedReactorPartRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public AdvancedReactorState createRenderState() {
        return new AdvancedReactorState();
    }

    @Override
    public void extractRenderState(ReactorPartBlockEntity part, ReactorRendererState state, float partialTick) {
        // The base state is filled first and the tier is stored on it afterwards; the cast holds
        // only because createRenderState hands out an AdvancedReactorState.
        super.extractRenderState(part, state, partialTick);
        ((AdvancedReactorState) state).advancedTier = AdvancedReactorRenderer.advancedTier(state);
    }

    @Override
    public void submit(ReactorRendererState state, SubmitNodeCollector collector) {
        AdvancedTier tier = ((AdvancedReactorState) state).advancedTier;
        if (tier == null) {
            super.submit(state, collector);
            return;
        }
        // A part always draws the plain block texture with a white tint, whereas the reactor core
        // picks the built texture when the structure is built.
        collector.submitModel(ReactorTextures.block(tier), 0xFFFFFFFF, 1);
    }
}
