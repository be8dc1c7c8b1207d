// Stand-in for Powah's reactor block: a core, or a part of the core below it.
package owmii.powah.block.reactor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;

public class ReactorBlock extends PowahBaseGeneratorBlock<ReactorBlock> {
    public ReactorBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.REACTOR);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ReactorBlockEntity(pos, state);
    }

    /** A reactor block placed on a core, or on a part, becomes a part of that core. */
    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos) {
        BlockEntity below = level.getBlockEntity(pos.below());
        BlockPos core = below instanceof ReactorBlockEntity ? below.getBlockPos()
                : below instanceof ReactorPartBlockEntity part ? part.getCorePos() : null;
        if (core != null)
            level.setBlockEntity(new ReactorPartBlockEntity(pos, state, core));
    }
}
