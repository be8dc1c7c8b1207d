package de.normerio.advancedpowah.generator;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import de.normerio.advancedpowah.AdvancedPowah;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

import org.jspecify.annotations.Nullable;

/**
 * A data-map entry that makes an item fuel-able in the Bio Generator.
 *
 * <p>The energy value is the total FE produced when the item is consumed, split across as
 * many ticks as the generator needs at its per-tick generation (see
 * {@link GeneratorTier#bioGeneration()}).
 *
 * @param energy the total FE for one unit; non-positive values are ignored
 */
public record BioFuel(long energy) {

    /**
     * The JSON shape is {"energy": <long>}, and no range check is done at decode time.
     */
    public static final Codec<BioFuel> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.LONG.fieldOf("energy").forGetter(BioFuel::energy)
    ).apply(inst, BioFuel::new));

    /**
     * The map is synced to clients so client-side readers such as JEI see the same entries; the
     * true flag marks the sync as mandatory.
     */
    public static final DataMapType<Item, BioFuel> DATA_MAP_TYPE = DataMapType
            .builder(AdvancedPowah.id("bio_fuel"), Registries.ITEM, CODEC)
            .synced(CODEC, true)
            .build();

    /** Returns the {@link BioFuel} attachment for {@code stack}, or {@code null} if the
     *  stack is empty, has no attachment, or its energy is not positive. */
    public static @Nullable BioFuel of(ItemStack stack) {
        // An empty stack never counts as fuel, even if its item has a data-map entry.
        if (stack.isEmpty()) return null;
        BioFuel fuel = stack.getItem().builtInRegistryHolder().getData(DATA_MAP_TYPE);
        // Entries with zero or negative energy are treated the same as having no entry.
        return fuel != null && fuel.energy() > 0 ? fuel : null;
    }
}
