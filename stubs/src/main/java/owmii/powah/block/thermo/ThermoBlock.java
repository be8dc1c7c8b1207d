// Stand-in for Powah's thermo generator block: its block entity is Powah's thermo generator type.
package owmii.powah.block.thermo;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;

public class ThermoBlock extends PowahBaseGeneratorBlock<ThermoBlock> {
    public ThermoBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.THERMO_GEN);
    }
}
