// Stand-in for Powah's ender gate block: its block entity is Powah's ender gate type.
package owmii.powah.block.ender;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class EnderGateBlock extends PowahBaseEnergyBlock<EnderGateBlock> {
    public EnderGateBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.ENDER_GATE);
    }
}
