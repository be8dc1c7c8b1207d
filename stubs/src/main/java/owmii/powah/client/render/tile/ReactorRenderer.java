// Stand-in for Powah's reactor renderer: the core draws its tier's built or single-block texture.
package owmii.powah.client.render.tile;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.resources.Identifier;

import owmii.powah.block.reactor.ReactorBlockEntity;

public class ReactorRenderer implements BlockEntityRenderer<ReactorBlockEntity, ReactorRendererState> {
    public ReactorRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public ReactorRendererState createRenderState() {
        return new ReactorRendererState();
    }

    @Override
    public void extractRenderState(ReactorBlockEntity reactor, ReactorRendererState state, float partialTick) {
        BlockEntityRenderer.super.extractRenderState(reactor, state, partialTick);
        state.tier = reactor.getBlock().getTier();
        state.built = reactor.isBuilt();
    }

    @Override
    public void submit(ReactorRendererState state, SubmitNodeCollector collector) {
        collector.submitModel(texture(state.built ? "reactor_" : "reactor_block_", state), 0xFFFFFFFF, 1);
    }

    static Identifier texture(String prefix, ReactorRendererState state) {
        return Identifier.fromNamespaceAndPath("powah", "textures/model/tile/" + prefix + state.tier.getName() + ".png");
    }
}
