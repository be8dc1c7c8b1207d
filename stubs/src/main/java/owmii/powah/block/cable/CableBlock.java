// Stand-in for Powah's energy cable block: its block entity is Powah's energy cable type.
package owmii.powah.block.cable;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class CableBlock extends PowahBaseEnergyBlock<CableBlock> {
    public CableBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.CABLE);
    }
}
