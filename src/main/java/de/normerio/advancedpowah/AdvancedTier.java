/*
 * Defines the three machine tiers, each with a tint color and the default values that
 * AdvancedConfig uses for its settings. Every rate method multiplies the tier's configured scale
 * by a fixed factor, and the passive rate uses the passive scale. For VOLTAIC at its default scale
 * of 10,000, battery capacity is 10,000,000,000, cable transfer 5,000,000 and active generation
 * 200,000. Values are read from the config on every call, so they follow the loaded config.
 */
package de.normerio.advancedpowah;

import com.mojang.serialization.Codec;

import java.util.Locale;

import net.minecraft.util.StringRepresentable;

public enum AdvancedTier implements StringRepresentable {
    VOLTAIC(0x3B6BFF, 10_000L, 250L, 2.0D),
    ASTRAL(0xD06BFF, 50_000L, 600L, 4.0D),
    QUANTUM(0xFF4FB8, 200_000L, 1_500L, 8.0D);

    /**
     * Serializes through getSerializedName, so tiers are written and read as "voltaic", "astral"
     * and "quantum".
     */
    public static final Codec<AdvancedTier> CODEC = StringRepresentable.fromEnum(AdvancedTier::values);

    private final int color;
    private final long defaultScale;
    private final long defaultPassiveScale;
    private final double defaultReactorFuelMultiplier;
    private final String id;

    AdvancedTier(int color, long defaultScale, long defaultPassiveScale, double defaultReactorFuelMultiplier) {
        // ROOT locale keeps the lowercase id the same on every system locale; the id serves both
        // as the config section key and as the serialized name.
        this.id = name().toLowerCase(Locale.ROOT);
        this.color = color;
        this.defaultScale = defaultScale;
        this.defaultPassiveScale = defaultPassiveScale;
        this.defaultReactorFuelMultiplier = defaultReactorFuelMultiplier;
    }

    public String id() {
        return id;
    }

    @Override
    public String getSerializedName() {
        return id;
    }

    public int color() {
        return color;
    }

    public long defaultScale() {
        return defaultScale;
    }

    public long defaultPassiveScale() {
        return defaultPassiveScale;
    }

    public double defaultReactorFuelMultiplier() {
        return defaultReactorFuelMultiplier;
    }

    /**
     * Looked up on each call, not cached, so the result matches whatever the config holds at the
     * time of the call.
     */
    public double reactorFuelMultiplier() {
        return AdvancedConfig.get(AdvancedConfig.REACTOR_FUEL_MULTIPLIER.get(this));
    }

    public long scale() {
        return AdvancedConfig.get(AdvancedConfig.SCALE.get(this));
    }

    public long passiveScale() {
        return AdvancedConfig.get(AdvancedConfig.PASSIVE_SCALE.get(this));
    }

    /**
     * ASTRAL at its default scale of 50,000 gives 50,000,000,000.
     */
    public long batteryCapacity() {
        return scale() * 1_000_000L;
    }

    public long batteryTransfer() {
        return scale() * 1_000L;
    }

    public long cableTransfer() {
        return scale() * 500L;
    }

    /**
     * Same as cable transfer: QUANTUM at default gives 200,000 × 500 = 100,000,000.
     */
    public long chargingTransfer() {
        return cableTransfer();
    }

    public long generatorCapacity() {
        return scale() * 20_000L;
    }

    public long generatorTransfer() {
        return scale() * 80L;
    }

    public long activeGeneration() {
        return scale() * 20L;
    }

    /**
     * Uses the separate passive scale, so VOLTAIC by default yields 250 × 20 = 5,000.
     */
    public long passiveGeneration() {
        return passiveScale() * 20L;
    }

    /**
     * QUANTUM at default: 200,000 × 250,000 = 50,000,000,000.
     */
    public long reactorCapacity() {
        return scale() * 250_000L;
    }

    public long reactorTransfer() {
        return scale() * 1_000L;
    }

    public long reactorGeneration() {
        return scale() * 250L;
    }

    public long rodCapacity() {
        return scale() * 10_000L;
    }

    public long rodTransfer() {
        return scale() * 100L;
    }
}
