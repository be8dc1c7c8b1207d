/*
 * Checks the edge cases the feature tests rely on: config values that are rounded, floored or
 * replaced by defaults, the bio generator's burn limits and slot rules, hydro and panel
 * conditions, reactor fuel use, JEI row building and time formatting, and command errors. Like the
 * feature tests, these use the shared Game, each at its own coordinates, and restore the config or
 * the data map in finally blocks.
 */
package de.normerio.advancedpowah;

import static de.normerio.advancedpowah.Game.at;
import static de.normerio.advancedpowah.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.normerio.advancedpowah.compat.jei.BioFuelRecipe;
import de.normerio.advancedpowah.generator.BioFuel;
import de.normerio.advancedpowah.generator.BioGeneratorBlockEntity;
import de.normerio.advancedpowah.generator.GeneratorTier;
import de.normerio.advancedpowah.machine.MachineBlockEntity;
import de.normerio.advancedpowah.machine.MachineType;

import java.lang.reflect.Method;
import java.util.Map;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.items.IItemHandler;

import org.junit.jupiter.api.Test;

import owmii.powah.block.reactor.ReactorBlockEntity;

/** The rules, branches and error paths the jobs rest on. */
class RulesTest {
    @Test
    void generationMultiplierRoundsToNearestAndNeverDropsBelowOne() throws Exception {
        try {
            // Both multipliers are tiny, so the rounding and the floor can both be seen.
            Game.config("[machines]", "bio_generation_multiplier = 0.25", "hydro_generation_multiplier = 0.01");
            assertEquals(3, GeneratorTier.STARTER.bioGeneration()); // 10 x 0.25 = 2.5
            assertEquals(1, GeneratorTier.STARTER.hydroGeneration()); // 2 x 0.01 rounds to 0
            // Only generation is scaled; the capacity still equals the tier's generator capacity.
            assertEquals(AdvancedTier.VOLTAIC.generatorCapacity(), GeneratorTier.VOLTAIC.bioCapacity());
        } finally {
            Game.config();
        }
    }

    @Test
    void machineFiguresHaveFloorsAndOutOfRangeConfigFallsBackToDefaults() throws Exception {
        try {
            // Lunar generation of 5 is in range but low. Hybrid generation of 0, a scale of
            // 2000001 and a fuel multiplier of 0.5 are out of range.
            Game.config("[machines]", "lunar_panel_generation = 5", "hybrid_panel_generation = 0",
                    "[tiers.astral]", "scale = 2000001", "reactor_fuel_multiplier = 0.5");
            // The low generation gives floor figures of 10,000 capacity and 1,000 transfer.
            assertEquals(10_000, MachineType.LUNAR_PANEL.capacity());
            assertEquals(1_000, MachineType.LUNAR_PANEL.transfer());
            assertEquals(2_000, MachineType.HYBRID_PANEL.rate());
            assertEquals(50_000, AdvancedTier.ASTRAL.scale());
            assertEquals(4.0, AdvancedTier.ASTRAL.reactorFuelMultiplier());
            // An out-of-range value is also written back to the file as the default.
            assertTrue(Game.file().contains("hybrid_panel_generation = 2000"), Game.file());
        } finally {
            Game.config();
        }
    }

    @Test
    void bioGeneratorBurnsOneItemAtATheLeastOfSpaceRateAndBiomass() {
        // Ten seeds go in, but only one is burnt in the tick. One seed gives 2000 biomass, and 10
        // of it is used, which leaves 1990.
        run("place advancedpowah:bio_generator_starter 2000 0 0", "insert 2000 0 0 1 minecraft:wheat_seeds*10", "tick 1");
        BioGeneratorBlockEntity starter = at(2000, 0, 0);
        assertEquals(9, starter.getInventory().getStackInSlot(BioGeneratorBlockEntity.FUEL_SLOT).getCount());
        assertEquals(1990, starter.getBiomass().getTicks());
        assertEquals(10, starter.getCurrentGeneration()); // the rate
        // This fills the buffer up to 4 FE below full, so the next tick is limited by the free
        // space.
        starter.getEnergy().produce(starter.getEnergy().getEmpty() - 4);
        run("tick 1");
        assertEquals(4, starter.getCurrentGeneration()); // the free space
        starter.getEnergy().produce(4);
        run("tick 1");
        assertFalse(starter.isBurning()); // full, so nothing burns
        // At the quantum rate one tick could use more than one seed's biomass, so the generation
        // is capped at 2000.
        run("place advancedpowah:bio_generator_quantum 2002 0 0", "insert 2002 0 0 1 minecraft:wheat_seeds", "tick 1");
        assertEquals(2000, Game.<BioGeneratorBlockEntity>at(2002, 0, 0).getCurrentGeneration()); // the biomass
    }

    @Test
    void remainderStaysAfterTheLastItemAndRedstoneClearsTheRate() {
        // Two honey bottles go in and only one is burnt per tick.
        run("place advancedpowah:bio_generator_voltaic 2100 0 0", "insert 2100 0 0 1 minecraft:honey_bottle*2", "tick 1");
        BioGeneratorBlockEntity generator = at(2100, 0, 0);
        assertEquals("1 minecraft:honey_bottle", generator.getInventory().getStackInSlot(1).toString());
        run("tick 1");
        // Once the last honey is used, its glass bottle stays in the fuel slot.
        assertEquals("1 minecraft:glass_bottle", generator.getInventory().getStackInSlot(1).toString());
        run("place advancedpowah:bio_generator_starter 2102 0 0", "insert 2102 0 0 1 minecraft:kelp", "tick 1",
                "redstone 2102 0 0 on", "tick 1");
        BioGeneratorBlockEntity starter = at(2102, 0, 0);
        assertFalse(starter.isBurning());
        assertEquals(0, starter.getCurrentGeneration());
        // Only the first tick's 10 is used: 3000 - 10 = 2990. Biomass is kept while the generator
        // is stopped.
        assertEquals(2990, starter.getBiomass().getTicks());
        run("redstone 2102 0 0 off", "tick 1");
        assertEquals(10, starter.getCurrentGeneration());
    }

    @Test
    void fuelAndChargeSlotsTakeOnlyTheirItems() {
        run("place advancedpowah:bio_generator_basic 2200 0 0");
        // This goes through the block's item capability, the same path that automation uses, not
        // through the inventory directly.
        IItemHandler slots = Game.MAIN.level.getCapability(net.neoforged.neoforge.capabilities.Capabilities.Item.BLOCK,
                Game.<BioGeneratorBlockEntity>at(2200, 0, 0).getBlockPos(), Direction.NORTH);
        ItemStack battery = new ItemStack(de.normerio.advancedpowah.registry.ModItems.BATTERY.get(AdvancedTier.ASTRAL).get());
        assertFalse(slots.insertItem(0, new ItemStack(Items.KELP), false).isEmpty());
        assertFalse(slots.insertItem(1, battery, false).isEmpty());
        assertTrue(slots.insertItem(0, battery, false).isEmpty());
        assertTrue(slots.insertItem(1, new ItemStack(Items.KELP, 3), false).isEmpty());
        assertTrue(slots.extractItem(1, 1, false).isEmpty()); // fuel stays in
        assertEquals(1, slots.extractItem(0, 1, false).getCount());
        // setStackInSlot skips the insert rules, so a bottle can be put into the fuel slot for the
        // extraction check.
        Game.<BioGeneratorBlockEntity>at(2200, 0, 0).getInventory().setStackInSlot(1, new ItemStack(Items.GLASS_BOTTLE));
        assertEquals(1, slots.extractItem(1, 1, false).getCount()); // a remainder may leave
    }

    @Test
    void hydroCountsOnlyFlowingHorizontalSidesAndNeverLessThanOne() {
        // Flowing water above, a source to the east and flowing water to the west: only the west
        // side counts.
        run("place advancedpowah:hydro_generator_starter 2300 0 0", "water 2300 1 0 flowing", "water 2301 0 0 source",
                "water 2299 0 0 flowing", "tick 1");
        var hydro = Game.<de.normerio.advancedpowah.generator.HydroGeneratorBlockEntity>at(2300, 0, 0);
        assertEquals(1, hydro.getFlowingSides());
        assertEquals(1, hydro.getCurrentGeneration()); // 3 x 1/4 would be 0
        run("redstone 2300 0 0 on", "tick 1");
        // A redstone signal drops the generation to 0, below the floor of 1.
        assertEquals(0, hydro.getCurrentGeneration());
    }

    @Test
    void panelsNeedOpenSkyAndSkylightAndExposeEnergyOnlyBelow() {
        // The cell at y 5 blocks the sky over the hybrid panel. The lunar panel is open to the
        // sky, and both are ticked at night.
        run("place advancedpowah:lunar_panel 2400 0 0", "place advancedpowah:hybrid_panel 2402 0 0",
                "place advancedpowah:energy_cell_voltaic 2402 5 0", "time night", "tick 1", "time day");
        assertFalse(Game.<MachineBlockEntity>at(2402, 0, 0).isActive());
        assertTrue(Game.<MachineBlockEntity>at(2400, 0, 0).isActive());
        // The nether has no skylight, so the lunar panel goes inactive there even at night.
        run("time night", "dimension nether", "tick 1", "dimension overworld", "time day");
        assertFalse(Game.<MachineBlockEntity>at(2400, 0, 0).isActive());
        MachineBlockEntity lunar = at(2400, 0, 0);
        assertNotNull(lunar.getExternalStorage(Direction.DOWN));
        assertNotNull(lunar.getExternalStorage(null));
        assertNull(lunar.getExternalStorage(Direction.UP));
        // Only the down side and the null side expose storage, and inserting into it accepts
        // nothing.
        assertEquals(0, lunar.getExternalStorage(Direction.DOWN).insert(100, false)); // panels only give
    }

    @Test
    void reactorBurnsNoExtraFuelAtAMultiplierOfOne() throws Exception {
        try {
            Game.config("[tiers.voltaic]", "reactor_fuel_multiplier = 1.0");
            // Five ticks at a multiplier of 1 use 5 fuel, and the redstone signal stops the next
            // 5, leaving 100 - 5 = 95.
            run("place advancedpowah:reactor_voltaic 2500 0 0", "insert 2500 0 0 0 powah:uraninite", "tick 5", "redstone 2500 0 0 on",
                    "tick 5");
            assertEquals(95, Game.<ReactorBlockEntity>at(2500, 0, 0).fuel.getTicks(), 1e-9);
        } finally {
            Game.config();
        }
    }

    @Test
    void jeiRowsSkipEmptyFuelSortByEnergyThenIdAndFormatTime() throws Exception {
        run(); // the game is loaded
        Map<ResourceKey<Item>, BioFuel> shipped = BuiltInRegistries.ITEM.getDataMap(BioFuel.DATA_MAP_TYPE);
        try {
            // A test data map is bound in place of the shipped one, which is restored in the
            // finally block. Entries of 0 and -1 energy must be skipped.
            BuiltInRegistries.ITEM.bindDataMap(BioFuel.DATA_MAP_TYPE, Map.of(key("minecraft:kelp"), new BioFuel(800),
                    key("minecraft:dirt"), new BioFuel(0), key("minecraft:wheat_seeds"), new BioFuel(1600), key("minecraft:cactus_none"),
                    new BioFuel(-1), key("minecraft:glass_bottle"), new BioFuel(800)));
            // Seeds at 1600 come first; glass_bottle and kelp tie at 800 and are ordered by id.
            assertEquals("[minecraft:wheat_seeds, minecraft:glass_bottle, minecraft:kelp]", BioFuelRecipe.getAll().stream()
                    .map(r -> String.valueOf(r.item())).toList().toString());
            assertNull(BioFuel.of(new ItemStack(Items.DIRT)));
            assertNull(BioFuel.of(ItemStack.EMPTY));
        } finally {
            BuiltInRegistries.ITEM.bindDataMap(BioFuel.DATA_MAP_TYPE, shipped);
        }
        // formatTime is not public, so it is reached through reflection.
        Method format = de.normerio.advancedpowah.compat.jei.JeiBioFuelCategory.class.getDeclaredMethod("formatTime", long.class);
        format.setAccessible(true);
        // Each pair is a tick count and the exact text expected. For example, 1420 ticks is 71
        // seconds, shown as 1m 11s.
        for (String[] c : new String[][] {{"1", "0.05s"}, {"2", "0.1s"}, {"3", "0.15s"}, {"20", "1s"}, {"21", "1s"}, {"771", "38.5s"},
                {"1199", "59.9s"}, {"1200", "1m"}, {"1420", "1m 11s"}, {"6000", "5m"}})
            assertEquals(c[1], format.invoke(null, Long.parseLong(c[0])));
    }

    @Test
    void jadeAsksTheCoreForAPartAndPrefersLiveFiguresOverMaximum() {
        // Three stacked quantum reactor blocks, with Jade asked about the top one. An unfed nitro
        // bio generator and a ticked hybrid panel follow, and the last three commands are
        // malformed on purpose to check the error lines.
        String out = run("place advancedpowah:reactor_quantum 2600 0 0", "place advancedpowah:reactor_quantum 2600 1 0",
                "place advancedpowah:reactor_quantum 2600 2 0", "jade 2600 2 0", "place advancedpowah:bio_generator_nitro 2602 0 0",
                "jade 2602 0 0", "place advancedpowah:hybrid_panel 2604 0 0", "tick 1", "jade 2604 0 0", "place minecraft:nope 0 0 0",
                "place advancedpowah:lunar_panel 2606", "show 2608 0 0");
        assertTrue(out.contains("Quantum Reactor\n  Generates: 0 FE/t"), out); // stopped, yet a line
        assertTrue(out.contains("Nitro Bio Generator\n  Generates: 0 FE/t"), out);
        assertTrue(out.contains("Hybrid Panel\n  Generates: 2k FE/t"), out);
        assertTrue(out.contains("error: unknown block minecraft:nope\nerror: place needs a position x y z\nerror: no block at 2608 0 0"), out);
    }

    /**
     * Builds an item registry key from an id string for the test data map; the id is not checked
     * against the registry.
     */
    private static ResourceKey<Item> key(String id) {
        return ResourceKey.create(Registries.ITEM, Identifier.parse(id));
    }
}
