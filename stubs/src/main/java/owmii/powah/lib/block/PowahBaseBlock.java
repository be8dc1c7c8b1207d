// Stand-in for Powah's PowahBaseBlock: state properties, item, menu and the ticker that runs its block entity.
package owmii.powah.lib.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

import owmii.powah.block.Tier;
import owmii.powah.lib.item.PowahBlockItem;
import owmii.powah.lib.logistics.inventory.BaseMenu;

public abstract class PowahBaseBlock<B extends PowahBaseBlock<B>> extends Block implements EntityBlock {
    protected final Tier tier;

    protected PowahBaseBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }

    public Tier getTier() {
        return tier;
    }

    public enum Facing { NONE, HORIZONTAL }

    protected Facing getFacing() {
        return Facing.NONE;
    }

    protected boolean isPlacerFacing() {
        return false;
    }

    protected boolean hasLitProp() {
        return false;
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> builder) {
        if (getFacing() == Facing.HORIZONTAL)
            builder.add(BlockStateProperties.HORIZONTAL_FACING);
        if (hasLitProp())
            builder.add(BlockStateProperties.LIT);
    }

    /** The state placed by someone looking in the given direction. */
    public BlockState getStateForPlacement(Direction looking) {
        BlockState state = defaultBlockState();
        if (!state.hasProperty(BlockStateProperties.HORIZONTAL_FACING) || looking.getAxis() == Direction.Axis.Y)
            return state;
        return state.setValue(BlockStateProperties.HORIZONTAL_FACING, isPlacerFacing() ? looking.getOpposite() : looking);
    }

    public PowahBlockItem getBlockItem(Item.Properties properties, @Nullable ResourceKey<CreativeModeTab> group) {
        return new PowahBlockItem(this, properties, group);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return null;
    }

    public @Nullable BaseMenu getContainer(int windowId, Inventory inventory, PowahBaseBlockEntity te, BlockHitResult hitResult) {
        return null;
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return (tickLevel, pos, tickState, be) -> {
            if (be instanceof PowahBaseBlockEntity<?> tile)
                tile.tick(tickLevel);
        };
    }
}
