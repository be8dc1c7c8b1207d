/*
 * Runs the Bio Generator on the server. Each tick, postTick loads one fuel item's energy into the
 * biomass ticker when it is empty. It then turns up to the tier's generation rate of that biomass
 * into stored energy and records the amount as the current generation. It keeps the LIT state on
 * for 20 ticks after burning stops, then charges items and pushes energy out. The burning flag,
 * the rate and the fuel fill ratio reach the client through writeSync and readSync. The block's
 * particles and LiveGeneration readers depend on those synced values, while biomass is saved with
 * the storable data so a partly burned item survives a reload.
 */
package de.normerio.advancedpowah.generator;

import de.normerio.advancedpowah.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import owmii.powah.lib.block.IInventoryHolder;
import owmii.powah.lib.block.PowahBaseGeneratorBlockEntity;
import owmii.powah.util.ChargeUtil;
import owmii.powah.util.Ticker;

/**
 * Advanced Bio Generator block entity. Burns bio-fuel items from the fuel slot into energy at
 * the tier's generation rate and reports the rate of the last tick through
 * {@link LiveGeneration}.
 */
public class BioGeneratorBlockEntity extends PowahBaseGeneratorBlockEntity<BioGeneratorBlock>
        implements IInventoryHolder, LiveGeneration {

    public static final int CHARGE_SLOT = 0;
    public static final int FUEL_SLOT = 1;

    /**
     * Holds the FE still left from the item being burned: setAll loads an item's energy, and back
     * draws it down.
     */
    private final Ticker biomass = Ticker.empty();
    private boolean burning;
    /**
     * FE produced in the last server tick; 0 when idle or when redstone blocks the generator.
     */
    private long currentGeneration;
    /** Synced fill ratio of the fuel slot (0..1). */
    private float fuelLevel;
    /** Server-side countdown that keeps the LIT blockstate on for a while after burning
     *  stops, so the model doesn't flicker. */
    private int litTicks;

    public BioGeneratorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BIO_GENERATOR.get(), pos, state);
    }

    @Override
    protected int getInternalInventorySize() {
        // Slot 0 is CHARGE_SLOT and slot 1 is FUEL_SLOT.
        return 2;
    }

    @Override
    public void readStorable(ValueInput input) {
        super.readStorable(input);
        this.biomass.read(input, "biomass");
    }

    @Override
    public void writeStorable(ValueOutput output) {
        this.biomass.write(output, "biomass");
        super.writeStorable(output);
    }

    @Override
    public void readSync(ValueInput input) {
        super.readSync(input);
        this.burning = input.getBooleanOr("burning", false);
        // The keys must match writeSync exactly, or the client falls back to the defaults.
        this.currentGeneration = input.getLongOr("advanced_rate", 0);
        this.fuelLevel = input.getFloatOr("fuel_level", 0f);
    }

    @Override
    public void writeSync(ValueOutput output) {
        output.putBoolean("burning", this.burning);
        output.putLong("advanced_rate", this.currentGeneration);
        output.putFloat("fuel_level", this.fuelLevel);
        super.writeSync(output);
    }

    @Override
    protected int postTick(Level world) {
        if (!isRemote()) {
            float level = currentFuelLevel();
            // The threshold limits syncs to real changes. One item out of a 64-stack moves the
            // level by 1/64 ≈ 0.0156, so each consumed item still triggers a sync.
            if (Math.abs(level - fuelLevel) > 0.001f) {
                fuelLevel = level;
                sync(4);
            }
            // When redstone blocks the generator, the burn step below is skipped entirely, so the
            // flag and rate are cleared here; otherwise the last values would stay visible.
            if (!checkRedstone() && (this.burning || currentGeneration != 0)) {
                this.burning = false;
                this.currentGeneration = 0;
                sync(4);
            }
        }

        if (!isRemote() && checkRedstone()) {
            long burned = 0;
            // A new item is taken only once the previous one is fully spent, so at most one item's
            // energy is held at a time.
            if (this.biomass.isEmpty()) {
                ItemStack stack = this.inv.getStackInSlot(FUEL_SLOT);
                BioFuel fuel = BioFuel.of(stack);
                if (fuel != null) {
                    this.biomass.setAll(fuel.energy());
                    // Only the last item of a stack turns into its remainder, so the rest of the
                    // stack stays in the slot.
                    if (stack.getCraftingRemainder() != null && stack.getCount() == 1) {
                        this.inv.setStackInSlot(FUEL_SLOT, stack.getCraftingRemainder().create());
                    } else {
                        stack.shrink(1);
                    }
                    sync(4);
                }
            }

            // Nothing burns while the buffer is full, so fuel is not wasted.
            if (!this.biomass.isEmpty() && !this.getEnergy().isFull()) {
                // The burn is capped by free buffer space, the tier rate and the remaining
                // biomass. Example: with rate 40, 100 FE of biomass and room to spare, the ticks
                // burn 40, 40, then 20, which is three ticks, the ceil(100/40) that the JEI page
                // shows.
                burned = Math.min(this.getEnergy().getEmpty(),
                        Math.min(this.getEnergyGeneration(), (long) this.biomass.getTicks()));
                this.getEnergy().produce(burned);
                this.biomass.back(burned);
                // A drained ticker is reset through setAll(0) before the next item is loaded.
                if (this.biomass.isEmpty()) {
                    this.biomass.setAll(0);
                }
                sync(4);
            }

            // The generator counts as burning only if energy was actually produced this tick, so a
            // full buffer reads as idle.
            boolean nowBurning = burned > 0;
            if (this.burning != nowBurning || currentGeneration != burned) {
                this.burning = nowBurning;
                this.currentGeneration = burned;
                sync(4);
            }
        }

        if (!isRemote()) {
            if (this.burning) {
                // Refreshed to 20 every burning tick, so LIT turns off one second after the last
                // burn.
                litTicks = 20;
            } else if (litTicks > 0) {
                litTicks--;
            }
            // updateLit writes the block state only when LIT actually changes, which keeps world
            // updates rare.
            updateLit(world, litTicks > 0);
        }

        return this.chargeItems(1) + this.extractFromSides(world) > 0 ? 10 : -1;
    }

    @Override
    public boolean keepEnergy() {
        return true;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean canInsert(int slot, ItemStack stack) {
        // The fuel slot takes only items with positive bio-fuel energy; the charge slot takes only
        // chargeable items.
        return (slot == FUEL_SLOT && BioFuel.of(stack) != null)
                || (slot == CHARGE_SLOT && ChargeUtil.isChargeableItem(stack));
    }

    @Override
    public boolean canExtract(int slot, ItemStack stack) {
        // Valid fuel cannot be pulled out of the fuel slot, but non-fuel items there, such as a
        // crafting remainder, can be.
        return slot != FUEL_SLOT || BioFuel.of(stack) == null;
    }

    /* --- LiveGeneration --- */

    @Override
    public long getCurrentGeneration() {
        return currentGeneration;
    }

    /* --- Helpers --- */

    private void updateLit(Level world, boolean lit) {
        BlockState state = this.getBlockState();
        if (!state.hasProperty(BlockStateProperties.LIT)) return;
        if (state.getValue(BlockStateProperties.LIT) == lit) return;
        // UPDATE_CLIENTS sends the new state to clients so the lit model shows.
        world.setBlock(getBlockPos(), state.setValue(BlockStateProperties.LIT, lit), Block.UPDATE_CLIENTS);
    }

    private float currentFuelLevel() {
        ItemStack stack = inv.getStackInSlot(FUEL_SLOT);
        if (stack.isEmpty()) return 0f;
        // Example: 16 items in a 64-stack gives 0.25; the min caps the ratio at 1.
        return Math.min(1f, (float) stack.getCount() / stack.getMaxStackSize());
    }

    /* --- Getters --- */

    public float getFuelLevel() {
        return fuelLevel;
    }

    public Ticker getBiomass() {
        return biomass;
    }

    public boolean isBurning() {
        return burning;
    }
}
