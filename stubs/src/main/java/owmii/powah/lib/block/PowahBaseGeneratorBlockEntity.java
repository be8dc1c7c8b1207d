// Stand-in for Powah's generator block entity: its generation is the block's figure.
package owmii.powah.lib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PowahBaseGeneratorBlockEntity<B extends PowahBaseGeneratorBlock<B>> extends PowahBaseEnergyStorageBlockEntity<B> {
    public PowahBaseGeneratorBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public long getEnergyGeneration() {
        return getBlock().getGeneration();
    }
}
