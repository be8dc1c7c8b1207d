// Stand-in for Powah's energy discharger block: its block entity is Powah's energy discharger type.
package owmii.powah.block.discharger;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class EnergyDischargerBlock extends PowahBaseEnergyBlock<EnergyDischargerBlock> {
    public EnergyDischargerBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.ENERGY_DISCHARGER);
    }
}
