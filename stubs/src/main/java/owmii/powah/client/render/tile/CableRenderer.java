// Stand-in for Powah's cable renderer: draws the cable texture of the block's tier, untinted.
package owmii.powah.client.render.tile;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.resources.Identifier;

import owmii.powah.lib.block.PowahBaseBlock;
import owmii.powah.lib.block.PowahBaseEnergyStorageBlockEntity;

public class CableRenderer implements BlockEntityRenderer<PowahBaseEnergyStorageBlockEntity<?>, BlockEntityRenderState> {
    private final String model;

    public CableRenderer(BlockEntityRendererProvider.Context context) {
        this("cable");
    }

    protected CableRenderer(String model) {
        this.model = model;
    }

    @Override
    public BlockEntityRenderState createRenderState() {
        return new BlockEntityRenderState();
    }

    @Override
    public void submit(BlockEntityRenderState state, SubmitNodeCollector collector) {
        String tier = ((PowahBaseBlock<?>) state.blockState.getBlock()).getTier().getName();
        collector.submitModel(Identifier.fromNamespaceAndPath("powah", "textures/model/tile/" + model + "_" + tier + ".png"), tint(state), 1);
    }

    protected int tint(BlockEntityRenderState state) {
        return 0xFFFFFFFF;
    }
}
