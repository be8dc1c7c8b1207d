// Stand-in for Powah's PowahBaseBlockEntity: ticks, redstone, inventory, and its saved and synced data.
package owmii.powah.lib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import owmii.powah.lib.logistics.inventory.Inventory;

public class PowahBaseBlockEntity<B extends PowahBaseBlock<B>> extends BlockEntity {
    protected final Inventory inv;
    protected int ticks;

    public PowahBaseBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
        inv = new Inventory(this, getInternalInventorySize());
    }

    protected int getInternalInventorySize() {
        return 0;
    }

    public Inventory getInventory() {
        return inv;
    }

    @SuppressWarnings("unchecked")
    public B getBlock() {
        return (B) getBlockState().getBlock();
    }

    public boolean isRemote() {
        return level != null && level.isClientSide();
    }

    public void tick(Level world) {
        postTick(world);
        ticks++;
    }

    protected int postTick(Level world) {
        return -1;
    }

    /** Works unless a redstone signal reaches the block. */
    public boolean checkRedstone() {
        // Powah lets the player pick a redstone mode for a machine, while this stub has just this
        // one rule, so a signal always makes it return false.
        return !level.hasNeighborSignal(worldPosition);
    }

    /** Client and server share one block entity here, so a sync sends the values through the sync data and back. */
    public void sync() {
        CompoundTag data = new CompoundTag();
        writeSync(data);
        readSync(data);
    }

    public void sync(int delay) {
        sync();
    }

    public void readSync(ValueInput input) {
    }

    public void writeSync(ValueOutput output) {
    }

    public void readStorable(ValueInput input) {
        inv.read(input);
    }

    public void writeStorable(ValueOutput output) {
        inv.write(output);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        readStorable(input);
        readSync(input);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        writeStorable(output);
        writeSync(output);
    }
}
