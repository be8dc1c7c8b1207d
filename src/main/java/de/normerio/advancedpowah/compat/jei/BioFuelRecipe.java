package de.normerio.advancedpowah.compat.jei;

import de.normerio.advancedpowah.generator.BioFuel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

/**
 * One row in the bio-fuel category page. Built from {@link BioFuel#DATA_MAP_TYPE}, so any
 * mod that registers a custom bio-fuel via the data-map automatically shows up here without
 * any code changes on our side.
 */
public record BioFuelRecipe(Item item, long energy) {

    /**
     * Returns every bio-fuel with positive energy, highest energy first and ties broken by item
     * id. For example, entries of 800, 1600 and 0 give two rows, 1600 before 800.
     */
    public static List<BioFuelRecipe> getAll() {
        var result = new ArrayList<BioFuelRecipe>();
        BuiltInRegistries.ITEM.getDataMap(BioFuel.DATA_MAP_TYPE).forEach((key, fuel) -> {
            long energy = fuel.energy();
            // Non-positive entries are skipped, the same rule BioFuel.of applies in the generator.
            if (energy <= 0) return;
            // Data-map keys are resource keys, so the item is looked up by its identifier.
            Item item = BuiltInRegistries.ITEM.getValue(key.identifier());
            result.add(new BioFuelRecipe(item, energy));
        });
        // Sorting ties by registry id keeps the row order stable for fuels with equal energy.
        result.sort(Comparator.comparingLong(BioFuelRecipe::energy).reversed()
                .thenComparing(r -> BuiltInRegistries.ITEM.getKey(r.item()).toString()));
        return result;
    }
}
