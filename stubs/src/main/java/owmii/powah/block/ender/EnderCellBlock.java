// Stand-in for Powah's ender cell block: its block entity is Powah's ender cell type.
package owmii.powah.block.ender;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class EnderCellBlock extends PowahBaseEnergyBlock<EnderCellBlock> {
    public EnderCellBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.ENDER_CELL);
    }
}
