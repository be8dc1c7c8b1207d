package de.normerio.advancedpowah.generator;

import de.normerio.advancedpowah.AdvancedConfig;
import de.normerio.advancedpowah.AdvancedTier;

import java.util.Locale;

import org.jspecify.annotations.Nullable;

import owmii.powah.Powah;
import owmii.powah.block.Tier;

/**
 * Full tier ladder for Advanced Bio Generators and Advanced Hydro Generators.
 *
 * <p>The first seven (STARTER … NITRO) take their capacity, transfer and generation from
 * Powah's furnator/solar panel config. Voltaic → Astral → Quantum are anchored by the
 * {@link AdvancedTier} ladder which is also the source of truth for all other Advanced
 * machines.
 *
 * <p>Generation multipliers are read from {@link AdvancedConfig} on every lookup.
 */
public enum GeneratorTier {

    // 7 start tiers — numbers come from Powah's config.
    STARTER (Tier.STARTER,  null),
    /**
     * The order of the constants matters: JeiBioFuelCategory cycles through values() in this
     * order.
     */
    BASIC   (Tier.BASIC,    null),
    HARDENED(Tier.HARDENED, null),
    BLAZING (Tier.BLAZING,  null),
    NIOTIC  (Tier.NIOTIC,   null),
    SPIRITED(Tier.SPIRITED, null),
    NITRO   (Tier.NITRO,    null),
    // 3 Advanced-exclusive tiers — pulled from AdvancedTier ladder.
    VOLTAIC (Tier.NITRO, AdvancedTier.VOLTAIC),
    ASTRAL  (Tier.NITRO, AdvancedTier.ASTRAL),
    QUANTUM (Tier.NITRO, AdvancedTier.QUANTUM);

    private final Tier powahTier;
    private final @Nullable AdvancedTier advancedTier;
    private final String id;

    GeneratorTier(Tier powahTier, @Nullable AdvancedTier advancedTier) {
        // The lowercase name, for example "voltaic", is the id that JeiBioFuelCategory matches for
        // colours and capitalises for display.
        this.id = this.name().toLowerCase(Locale.ROOT);
        this.powahTier = powahTier;
        this.advancedTier = advancedTier;
    }

    public String id() { return id; }

    /** Powah tier this tier maps to. */
    public Tier powahTier() { return powahTier; }

    /** {@code null} for the 7 tiers that have a Powah equivalent. */
    public @Nullable AdvancedTier advancedTier() { return advancedTier; }

    // ------------------------------------------------------------------ bio gen

    public long bioCapacity() {
        // Capacity and transfer are not scaled by the config multiplier; only generation is.
        return advancedTier != null
                ? advancedTier.generatorCapacity()
                : Powah.config().generators.furnators.getCapacity(powahTier);
    }

    public long bioTransfer() {
        return advancedTier != null
                ? advancedTier.generatorTransfer()
                : Powah.config().generators.furnators.getTransfer(powahTier);
    }

    /**
     * Bio generation uses active generation for Advanced tiers and furnator generation for Powah
     * tiers.
     */
    public long bioGeneration() {
        long base = advancedTier != null
                ? advancedTier.activeGeneration()
                : Powah.config().generators.furnators.getGeneration(powahTier);
        double mult = AdvancedConfig.get(AdvancedConfig.BIO_GENERATION_MULTIPLIER);
        return scaled(base, mult);
    }

    // ----------------------------------------------------------------- hydro gen

    public long hydroCapacity() {
        return advancedTier != null
                ? advancedTier.generatorCapacity()
                : Powah.config().generators.solar_panels.getCapacity(powahTier);
    }

    public long hydroTransfer() {
        return advancedTier != null
                ? advancedTier.generatorTransfer()
                : Powah.config().generators.solar_panels.getTransfer(powahTier);
    }

    /**
     * Hydro generation uses passive generation for Advanced tiers and solar-panel generation for
     * Powah tiers.
     */
    public long hydroGeneration() {
        long base = advancedTier != null
                ? advancedTier.passiveGeneration()
                : Powah.config().generators.solar_panels.getGeneration(powahTier);
        double mult = AdvancedConfig.get(AdvancedConfig.HYDRO_GENERATION_MULTIPLIER);
        return scaled(base, mult);
    }

    /**
     * For example, a base of 3 with ×0.1 gives 0.3, which rounds to 0 and is clamped to 1. A base
     * of 25 with ×0.1 gives 2.5, which rounds to 3.
     */
    private static long scaled(long base, double multiplier) {
        // Clamp to at-least-1 so a small base * multiplier never silently disables a
        // generator. Round to nearest after multiplying — configs can produce fractional results.
        return Math.max(1, Math.round(base * multiplier));
    }
}
