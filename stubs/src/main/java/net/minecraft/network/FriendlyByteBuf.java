// Stand-in for Minecraft's FriendlyByteBuf: the extra data sent when a menu opens.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final Deque<BlockPos> positions = new ArrayDeque<>();

    public void writeBlockPos(BlockPos pos) {
        positions.add(pos);
    }

    public BlockPos readBlockPos() {
        return positions.remove();
    }
}
