package de.normerio.advancedpowah.client.render;

import de.normerio.advancedpowah.AdvancedPowah;
import de.normerio.advancedpowah.generator.BioGeneratorBlockEntity;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.Identifier;

/**
 * Draws the fuel inside the bio generator, as high as its fuel slot is full.
 */
public class BioGeneratorRenderer implements BlockEntityRenderer<BioGeneratorBlockEntity, BioGeneratorRendererState> {
    private static final Identifier FUEL = AdvancedPowah.id("textures/model/tile/bio_fuel.png");

    public BioGeneratorRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public BioGeneratorRendererState createRenderState() {
        return new BioGeneratorRendererState();
    }

    @Override
    public void extractRenderState(BioGeneratorBlockEntity generator, BioGeneratorRendererState state, float partialTick) {
        BlockEntityRenderer.super.extractRenderState(generator, state, partialTick);
        // The synced fill ratio, so the client needs no inventory contents.
        state.fill = generator.getFuelLevel();
    }

    @Override
    public void submit(BioGeneratorRendererState state, SubmitNodeCollector collector) {
        // An empty fuel slot draws nothing.
        if (state.fill > 0)
            collector.submitModel(FUEL, 0xFFFFFFFF, state.fill);
    }
}
