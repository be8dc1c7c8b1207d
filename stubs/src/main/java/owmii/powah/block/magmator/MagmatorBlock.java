// Stand-in for Powah's magmator block: its block entity is Powah's magmator type.
package owmii.powah.block.magmator;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;

public class MagmatorBlock extends PowahBaseGeneratorBlock<MagmatorBlock> {
    public MagmatorBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.MAGMATOR);
    }
}
