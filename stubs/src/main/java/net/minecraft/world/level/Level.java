// Stand-in for Minecraft's Level: blocks, block entities, water, sky, redstone, particles and ticking.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.capabilities.BlockCapability;

public class Level implements BlockGetter {
    private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, FluidState> fluids = new HashMap<>();
    private final Set<BlockPos> powered = new HashSet<>();
    private final RandomSource random = RandomSource.create(0);
    public final List<String> particles = new ArrayList<>();
    public int skyDarken;
    public boolean skyBlocked;
    public DimensionType dimension = new DimensionType(true);

    /**
     * Always false here, where Minecraft's answer depends on the side the level runs on.
     */
    public boolean isClientSide() {
        return false;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        // Gives null for a position never set, where Minecraft gives air.
        return blocks.get(pos);
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** A new block gets a new block entity; the same block with another state keeps its entity. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored and true comes back even for an unchanged state, where Minecraft
        // returns false.
        BlockState old = blocks.get(pos);
        BlockEntity existing = blockEntities.get(pos);
        if (old != null && old.getBlock() == state.getBlock() && existing != null) {
            blocks.put(pos, state);
            existing.setBlockState(state);
            return true;
        }
        removeBlock(pos);
        blocks.put(pos, state);
        if (state.getBlock() instanceof EntityBlock entityBlock) {
            try {
                BlockEntity be = entityBlock.newBlockEntity(pos, state);
                if (be != null)
                    setBlockEntity(be);
            } catch (RuntimeException e) {
                blocks.remove(pos);
                throw e;
            }
        }
        state.getBlock().onPlace(state, this, pos);
        return true;
    }

    public void removeBlock(BlockPos pos) {
        blocks.remove(pos);
        BlockEntity be = blockEntities.remove(pos);
        if (be != null)
            be.setLevel(null);
    }

    public void setBlockEntity(BlockEntity be) {
        be.setLevel(this);
        blockEntities.put(be.getBlockPos(), be);
    }

    public FluidState getFluidState(BlockPos pos) {
        return fluids.getOrDefault(pos, FluidState.EMPTY);
    }

    public void setFluid(BlockPos pos, FluidState fluid) {
        fluids.put(pos, fluid);
    }

    /** Open sky means no block anywhere above in the same column, and the sky not blocked. */
    public boolean canSeeSky(BlockPos pos) {
        // Looks only for stored blocks above in the column, where Minecraft compares the sky light
        // at the position.
        return !skyBlocked && blocks.keySet().stream()
                .noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() >= pos.getY());
    }

    public DimensionType dimensionType() {
        return dimension;
    }

    public int getSkyDarken() {
        return skyDarken;
    }

    public void setPowered(BlockPos pos, boolean on) {
        if (on)
            powered.add(pos);
        else
            powered.remove(pos);
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        return powered.contains(pos);
    }

    public void addParticle(Identifier type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(String.format(java.util.Locale.ROOT, "%s at %.2f %.2f %.2f", type, x, y, z));
    }

    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(this, pos, context);
    }

    /** One game tick: every block entity's ticker on the server, then the client's animateTick. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (BlockEntity be : new ArrayList<>(blockEntities.values())) {
            BlockState state = be.getBlockState();
            if (be.getLevel() == this && state.getBlock() instanceof EntityBlock block) {
                BlockEntityTicker ticker = block.getTicker(this, state, be.getType());
                if (ticker != null)
                    ticker.tick(this, be.getBlockPos(), state, be);
            }
        }
        // Calls animateTick for every block on every tick, where Minecraft calls it only on the
        // client, for random blocks near the player.
        new ArrayList<>(blocks.entrySet()).forEach(e -> e.getValue().getBlock().animateTick(e.getValue(), this, e.getKey(), random));
    }
}
