// Stand-in for Powah's energy cell block: its block entity is Powah's energy cell type.
package owmii.powah.block.energycell;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class EnergyCellBlock extends PowahBaseEnergyBlock<EnergyCellBlock> {
    public EnergyCellBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.ENERGY_CELL);
    }
}
