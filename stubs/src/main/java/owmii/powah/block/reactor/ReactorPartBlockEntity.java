// Stand-in for Powah's reactor part: remembers its core.
package owmii.powah.block.reactor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseBlockEntity;

public class ReactorPartBlockEntity extends PowahBaseBlockEntity<ReactorBlock> {
    private BlockPos corePos;

    public ReactorPartBlockEntity(BlockPos pos, BlockState state, BlockPos corePos) {
        super(Tiles.REACTOR_PART.get(), pos, state);
        this.corePos = corePos;
    }

    public BlockPos getCorePos() {
        return corePos;
    }

    @Override
    public void readStorable(ValueInput input) {
        corePos = new BlockPos(input.getIntOr("core_x", 0), input.getIntOr("core_y", 0), input.getIntOr("core_z", 0));
    }

    @Override
    public void writeStorable(ValueOutput output) {
        output.putInt("core_x", corePos.getX());
        output.putInt("core_y", corePos.getY());
        output.putInt("core_z", corePos.getZ());
    }
}
