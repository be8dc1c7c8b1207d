// Stand-in for Powah's furnator block: its block entity is Powah's furnator type.
package owmii.powah.block.furnator;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;

public class FurnatorBlock extends PowahBaseGeneratorBlock<FurnatorBlock> {
    public FurnatorBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.FURNATOR);
    }
}
