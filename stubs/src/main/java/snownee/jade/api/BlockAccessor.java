// Stand-in for Jade's BlockAccessor: the looked-at block and the data its server sent.
package snownee.jade.api;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public record BlockAccessor(Level level, BlockPos pos, BlockEntity blockEntity, CompoundTag serverData) {
    public Level getLevel() {
        return level;
    }

    public BlockEntity getBlockEntity() {
        return blockEntity;
    }

    public CompoundTag getServerData() {
        return serverData;
    }
}
