// Stand-in for Powah's energizing rod renderer: draws the rod texture of the block's tier, untinted.
package owmii.powah.client.render.tile;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class EnergizingRodRenderer extends CableRenderer {
    public EnergizingRodRenderer(BlockEntityRendererProvider.Context context) {
        super("energizing_rod");
    }
}
