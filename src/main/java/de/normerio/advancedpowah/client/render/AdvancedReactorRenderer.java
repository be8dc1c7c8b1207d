package de.normerio.advancedpowah.client.render;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.block.AdvancedTiered;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

import org.jspecify.annotations.Nullable;

import owmii.powah.block.reactor.ReactorBlockEntity;
import owmii.powah.client.render.tile.ReactorRenderer;
import owmii.powah.client.render.tile.ReactorRendererState;

/**
 * Replaces Powah's reactor renderer: an advanced reactor draws with its tier's textures, a Powah
 * reactor draws as Powah draws it.
 */
public class AdvancedReactorRenderer extends ReactorRenderer {
    public AdvancedReactorRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public AdvancedReactorState createRenderState() {
        return new AdvancedReactorState();
    }

    @Override
    public void extractRenderState(ReactorBlockEntity reactor, ReactorRendererState state, float partialTick) {
        super.extractRenderState(reactor, state, partialTick);
        ((AdvancedReactorState) state).advancedTier = advancedTier(state);
    }

    @Override
    public void submit(ReactorRendererState state, SubmitNodeCollector collector) {
        AdvancedTier tier = ((AdvancedReactorState) state).advancedTier;
        if (tier == null) {
            super.submit(state, collector);
            return;
        }
        collector.submitModel(state.built ? ReactorTextures.built(tier) : ReactorTextures.block(tier), 0xFFFFFFFF, 1);
    }

    /** The advanced tier of the rendered block, or null for a block of Powah's own tiers. */
    static @Nullable AdvancedTier advancedTier(BlockEntityRenderState state) {
        return state.blockState.getBlock() instanceof AdvancedTiered tiered ? tiered.getAdvancedTier() : null;
    }

    /** The tier's colour, fully opaque, for an advanced block; otherwise Powah's tint. */
    static int tint(BlockEntityRenderState state, int powahTint) {
        AdvancedTier tier = advancedTier(state);
        return tier == null ? powahTint : 0xFF000000 | tier.color();
    }
}
