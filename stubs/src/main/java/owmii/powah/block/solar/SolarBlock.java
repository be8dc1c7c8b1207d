// Stand-in for Powah's solar panel block: its block entity is Powah's solar panel type.
package owmii.powah.block.solar;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;

public class SolarBlock extends PowahBaseGeneratorBlock<SolarBlock> {
    public SolarBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.SOLAR_PANEL);
    }
}
