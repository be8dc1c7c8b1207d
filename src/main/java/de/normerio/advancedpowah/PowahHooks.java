/*
 * Overwrites private LongSupplier fields in owmii.powah block classes through reflection, so a
 * block's capacity, transfer, generation or charging rate comes from a supplier given here. Each
 * field is resolved once when the class initializes; if any cannot be found or opened,
 * initialization fails with IllegalStateException and the class cannot be used. Each public setter
 * writes its supplier into one block instance through the shared set helper.
 */
package de.normerio.advancedpowah;

import java.lang.reflect.Field;
import java.util.function.LongSupplier;

import owmii.powah.block.hopper.EnergyHopperBlock;
import owmii.powah.block.transmitter.PlayerTransmitterBlock;
import owmii.powah.lib.block.PowahBaseEnergyBlock;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;

public final class PowahHooks {
    /**
     * getDeclaredField only searches the named class, so each field is looked up on the class that
     * declares it, and subclass instances still accept the write.
     */
    private static final Field CAPACITY = find(PowahBaseEnergyBlock.class, "capacitySupplier");
    private static final Field TRANSFER = find(PowahBaseEnergyBlock.class, "transferSupplier");
    private static final Field GENERATION = find(PowahBaseGeneratorBlock.class, "generationSupplier");
    private static final Field HOPPER_CHARGING = find(EnergyHopperBlock.class, "chargingRateSupplier");
    private static final Field TRANSMITTER_CHARGING = find(PlayerTransmitterBlock.class, "chargingSpeedSupplier");

    private PowahHooks() {
    }

    public static void setCapacity(PowahBaseEnergyBlock<?> block, LongSupplier capacity) {
        set(CAPACITY, block, capacity);
    }

    public static void setTransfer(PowahBaseEnergyBlock<?> block, LongSupplier transfer) {
        set(TRANSFER, block, transfer);
    }

    public static void setGeneration(PowahBaseGeneratorBlock<?> block, LongSupplier generation) {
        set(GENERATION, block, generation);
    }

    /**
     * Capacity and transfer are written through the energy-block fields, which generator blocks
     * inherit, and generation through the generator-block field.
     */
    public static void setGenerator(PowahBaseGeneratorBlock<?> block, LongSupplier capacity, LongSupplier transfer, LongSupplier generation) {
        setCapacity(block, capacity);
        setTransfer(block, transfer);
        setGeneration(block, generation);
    }

    public static void setHopperChargingRate(EnergyHopperBlock block, LongSupplier chargingRate) {
        set(HOPPER_CHARGING, block, chargingRate);
    }

    public static void setTransmitterChargingSpeed(PlayerTransmitterBlock block, LongSupplier chargingSpeed) {
        set(TRANSMITTER_CHARGING, block, chargingSpeed);
    }

    private static Field find(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            // Needed because the fields are private; under module access rules this can throw a
            // RuntimeException, which the catch below also turns into the compatibility error.
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalStateException("Advanced Powah! is not compatible with this version of Powah: field "
                    + owner.getSimpleName() + "." + name + " was not found or is not accessible", e);
        }
    }

    private static void set(Field field, Object target, LongSupplier value) {
        try {
            // The parameter types of the public setters ensure the target is an instance of the
            // field's declaring class, so the write matches the field's owner.
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Advanced Powah! could not set " + field.getName(), e);
        }
    }
}
