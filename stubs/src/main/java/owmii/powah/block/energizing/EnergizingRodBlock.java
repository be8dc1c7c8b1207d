// Stand-in for Powah's energizing rod block: its block entity is Powah's energizing rod type.
package owmii.powah.block.energizing;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class EnergizingRodBlock extends PowahBaseEnergyBlock<EnergizingRodBlock> {
    public EnergizingRodBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.ENERGIZING_ROD);
    }
}
