// Stand-in for Powah's reactor core: uraninite becomes fuel; while running it burns fuel and produces energy.
package owmii.powah.block.reactor;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import owmii.powah.Powah;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.IInventoryHolder;
import owmii.powah.lib.block.PowahBaseGeneratorBlockEntity;
import owmii.powah.util.Ticker;

public class ReactorBlockEntity extends PowahBaseGeneratorBlockEntity<ReactorBlock> implements IInventoryHolder {
    public static final int FUEL_PER_ITEM = 100;
    public final Ticker fuel = new Ticker(1000);
    private boolean running;

    public ReactorBlockEntity(BlockPos pos, BlockState state) {
        super(Tiles.REACTOR.get(), pos, state);
    }

    @Override
    protected int getInternalInventorySize() {
        return 1;
    }

    @Override
    protected int postTick(Level world) {
        ItemStack uraninite = inv.getStackInSlot(0);
        if (!uraninite.isEmpty() && fuel.getMax() - fuel.getTicks() >= FUEL_PER_ITEM) {
            fuel.add(FUEL_PER_ITEM);
            uraninite.shrink(1);
        }
        running = checkRedstone() && !fuel.isEmpty() && !energy.isFull();
        if (running) {
            fuel.back(calcConsumption());
            energy.produce((long) calcProduction());
        }
        return extractFromSides(world) > 0 || running ? 5 : -1;
    }

    public boolean isRunning() {
        return running;
    }

    /** Fuel burned per tick. */
    public double calcConsumption() {
        return 1.0;
    }

    /** Energy produced per tick. */
    public double calcProduction() {
        return getEnergyGeneration();
    }

    /** Built once a part stands on the core. */
    public boolean isBuilt() {
        // This stub counts the reactor as built when any reactor part sits directly above the
        // core, while Powah's reactor is built only once its whole multiblock structure is in
        // place.
        return level != null && level.getBlockEntity(worldPosition.above()) instanceof ReactorPartBlockEntity;
    }

    @Override
    public void readStorable(ValueInput input) {
        super.readStorable(input);
        fuel.read(input, "fuel");
    }

    @Override
    public void writeStorable(ValueOutput output) {
        fuel.write(output, "fuel");
        super.writeStorable(output);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean canInsert(int slot, ItemStack stack) {
        return stack.getItem() == Powah.URANINITE.get();
    }

    @Override
    public boolean canExtract(int slot, ItemStack stack) {
        return false;
    }
}
