/*
 * Holds the mod's common NeoForge config, with a "tiers" section of per-tier values and a
 * "machines" section of panel outputs and generator multipliers. The static initializer defines
 * every value, fills the per-tier maps, and builds SPEC last. The two get overloads return the
 * configured value once the spec is loaded and the declared default before that, so other code can
 * read settings at any time.
 */
package de.normerio.advancedpowah;

import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class AdvancedConfig {
    /**
     * Upper bound for both scale settings, which keeps every derived rate within a long: the
     * largest product, 2,000,000 × 1,000,000 for battery capacity, is 2e12.
     */
    private static final long MAX_SCALE = 2000000L;
    public static final ModConfigSpec SPEC;

    /**
     * One entry per AdvancedTier, put in by the static loop and read by AdvancedTier.scale(),
     * passiveScale() and reactorFuelMultiplier().
     */
    public static final Map<AdvancedTier, ModConfigSpec.LongValue> SCALE = new EnumMap<>(AdvancedTier.class);
    public static final Map<AdvancedTier, ModConfigSpec.LongValue> PASSIVE_SCALE = new EnumMap<>(AdvancedTier.class);
    public static final Map<AdvancedTier, ModConfigSpec.DoubleValue> REACTOR_FUEL_MULTIPLIER = new EnumMap<>(AdvancedTier.class);

    public static final ModConfigSpec.LongValue LUNAR_PANEL_GENERATION;
    public static final ModConfigSpec.LongValue HYBRID_PANEL_GENERATION;
    public static final ModConfigSpec.DoubleValue BIO_GENERATION_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue HYDRO_GENERATION_MULTIPLIER;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        builder.push("tiers");
        for (AdvancedTier tier : AdvancedTier.values()) {
            // Nests each tier's keys under its lowercase id, so VOLTAIC's scale is stored at
            // tiers.voltaic.scale.
            builder.push(tier.id());
            SCALE.put(tier, builder.defineInRange("scale", tier.defaultScale(), 1, MAX_SCALE));
            PASSIVE_SCALE.put(tier, builder.defineInRange("passive_scale", tier.defaultPassiveScale(), 1, MAX_SCALE));
            REACTOR_FUEL_MULTIPLIER.put(tier, builder.defineInRange("reactor_fuel_multiplier", tier.defaultReactorFuelMultiplier(), 1.0D, 1000.0D));
            builder.pop();
        }
        builder.pop();

        builder.push("machines");
        LUNAR_PANEL_GENERATION = builder.defineInRange("lunar_panel_generation", 1_200L, 1L, 1_000_000_000L);
        HYBRID_PANEL_GENERATION = builder.defineInRange("hybrid_panel_generation", 2_000L, 1L, 1_000_000_000L);
        BIO_GENERATION_MULTIPLIER = builder.defineInRange("bio_generation_multiplier", 1.0D, 0.01D, 100.0D);
        HYDRO_GENERATION_MULTIPLIER = builder.defineInRange("hydro_generation_multiplier", 1.5D, 0.01D, 100.0D);
        builder.pop();
        // Must come after every define call, since values defined after build would not be part of
        // SPEC.
        SPEC = builder.build();
    }

    private AdvancedConfig() {
    }

    public static long get(ModConfigSpec.LongValue value) {
        // Before the config file is loaded, the declared default is returned instead, for example
        // 10,000 for VOLTAIC's scale.
        return SPEC.isLoaded() ? value.get() : value.getDefault();
    }

    public static double get(ModConfigSpec.DoubleValue value) {
        return SPEC.isLoaded() ? value.get() : value.getDefault();
    }
}
