// Stand-in for Powah's energy block entity: storage, faces that expose it, pushing to neighbours and charging items.
package owmii.powah.lib.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import org.jspecify.annotations.Nullable;

import owmii.powah.lib.logistics.Transfer;
import owmii.powah.lib.logistics.energy.Energy;

public class PowahBaseEnergyStorageBlockEntity<B extends PowahBaseEnergyBlock<B>> extends PowahBaseBlockEntity<B> {
    protected final Energy energy = new Energy(() -> getBlock().getCapacity(), () -> getBlock().getTransfer());
    private final EnergyHandler external = new EnergyHandler() {
        @Override
        public long getAmountAsLong() {
            return energy.getStored();
        }

        @Override
        public long getCapacityAsLong() {
            return energy.getCapacity();
        }

        @Override
        public long insert(long amount, boolean simulate) {
            long moved = getTransferType().canReceive ? Math.min(Math.min(amount, energy.getMaxTransfer()), energy.getEmpty()) : 0;
            return simulate ? moved : energy.produce(moved);
        }

        @Override
        public long extract(long amount, boolean simulate) {
            long moved = getTransferType().canExtract ? Math.min(Math.min(amount, energy.getMaxTransfer()), energy.getStored()) : 0;
            return simulate ? moved : energy.consume(moved);
        }
    };

    public PowahBaseEnergyStorageBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public Energy getEnergy() {
        return energy;
    }

    public Transfer getTransferType() {
        return getBlock().getTransferType();
    }

    public boolean isEnergyPresent(@Nullable Direction side) {
        // Every side, and the null side, exposes energy in this stub, while Powah lets each side
        // of a block be configured, including turned off.
        return true;
    }

    public boolean keepEnergy() {
        return false;
    }

    public @Nullable EnergyHandler getExternalStorage(@Nullable Direction side) {
        return isEnergyPresent(side) ? external : null;
    }

    /** Pushes energy into each neighbour that takes it, through the faces that expose energy. */
    public long extractFromSides(Level world) {
        long total = 0;
        if (!getTransferType().canExtract)
            return 0;
        for (Direction side : Direction.values()) {
            if (!isEnergyPresent(side))
                continue;
            EnergyHandler target = world.getCapability(Capabilities.Energy.BLOCK, worldPosition.relative(side), side.getOpposite());
            if (target != null)
                total += energy.consume(target.insert(Math.min(energy.getStored(), energy.getMaxTransfer()), false));
        }
        return total;
    }

    /** Charges the items in the first slots through their energy capability. */
    public long chargeItems(int slots) {
        long total = 0;
        for (int slot = 0; slot < slots; slot++) {
            EnergyHandler item = inv.getStackInSlot(slot).getCapability(Capabilities.Energy.ITEM);
            if (item != null)
                total += energy.consume(item.insert(Math.min(energy.getStored(), energy.getMaxTransfer()), false));
        }
        return total;
    }

    @Override
    public void readStorable(ValueInput input) {
        super.readStorable(input);
        energy.read(input);
    }

    @Override
    public void writeStorable(ValueOutput output) {
        energy.write(output);
        super.writeStorable(output);
    }

    @Override
    public void readSync(ValueInput input) {
        energy.read(input);
    }

    @Override
    public void writeSync(ValueOutput output) {
        energy.write(output);
    }
}
