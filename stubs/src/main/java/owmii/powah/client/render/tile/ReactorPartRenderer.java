// Stand-in for Powah's reactor part renderer: a part draws its tier's casing texture.
package owmii.powah.client.render.tile;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

import owmii.powah.block.reactor.ReactorPartBlockEntity;

public class ReactorPartRenderer implements BlockEntityRenderer<ReactorPartBlockEntity, ReactorRendererState> {
    public ReactorPartRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public ReactorRendererState createRenderState() {
        return new ReactorRendererState();
    }

    @Override
    public void extractRenderState(ReactorPartBlockEntity part, ReactorRendererState state, float partialTick) {
        BlockEntityRenderer.super.extractRenderState(part, state, partialTick);
        state.tier = part.getBlock().getTier();
        state.built = true;
    }

    @Override
    public void submit(ReactorRendererState state, SubmitNodeCollector collector) {
        collector.submitModel(ReactorRenderer.texture("reactor_block_", state), 0xFFFFFFFF, 1);
    }
}
