// Stand-in for Powah's reactor render state: the reactor's tier and whether it is built.
package owmii.powah.client.render.tile;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;

import owmii.powah.block.Tier;

public class ReactorRendererState extends BlockEntityRenderState {
    public Tier tier;
    public boolean built;
}
