/*
 * End-to-end checks, one per feature, each driving the shared Game through text commands and then
 * reading either the printed output or the block entities left at the placed positions. Each test
 * uses its own coordinate range, so that tests sharing one loaded world do not touch each other's
 * blocks. Tests that change the config restore it in a finally block, and tests that switch the
 * time back to day leave the world as the others expect it.
 */
package de.normerio.advancedpowah;

import static de.normerio.advancedpowah.Game.at;
import static de.normerio.advancedpowah.Game.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.normerio.advancedpowah.generator.BioGeneratorBlockEntity;
import de.normerio.advancedpowah.generator.HydroGeneratorBlockEntity;
import de.normerio.advancedpowah.machine.MachineBlockEntity;
import de.normerio.advancedpowah.registry.ModBlocks;
import de.normerio.advancedpowah.registry.ModItems;

import java.util.List;
import java.util.Map;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import org.junit.jupiter.api.Test;

import owmii.powah.block.reactor.ReactorBlockEntity;
import owmii.powah.lib.block.PowahBaseEnergyBlock;
import owmii.powah.lib.block.PowahBaseEnergyStorageBlockEntity;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;
import owmii.powah.block.hopper.EnergyHopperBlock;
import owmii.powah.block.transmitter.PlayerTransmitterBlock;

/** One short test for each job the mod offers, run through the start program. */
class JobsTest {
    @Test
    void loadsEveryRegistryEntry() {
        // The counts come from the boot log that Game captured when it loaded, so no command has
        // to be run.
        assertTrue(Game.BOOT.contains("loaded advancedpowah: 64 blocks, 73 items, 4 block entity types, 3 menus, 1 creative tabs, 1 recipe serializers"), Game.BOOT);
    }

    @Test
    void figuresFollowTheConfigFile() throws Exception {
        try {
            // One tier scale and two machine figures are changed together, and each assertion
            // below reads the value a block reports after the config file has been loaded.
            Game.config("[tiers.voltaic]", "scale = 20000", "[machines]", "lunar_panel_generation = 5000", "bio_generation_multiplier = 2.0");
            assertEquals(20_000_000_000L, ModBlocks.ENERGY_CELL.get(AdvancedTier.VOLTAIC).get().getCapacity());
            assertEquals(10_000_000L, ModBlocks.LUNAR_PANEL.get().getCapacity());
            assertEquals(800_000L, ModBlocks.BIO_GENERATOR.get(de.normerio.advancedpowah.generator.GeneratorTier.VOLTAIC).get().getGeneration());
        } finally {
            // With no lines, the defaults are loaded back. Without this, later tests in the shared
            // game would see the changed figures.
            Game.config();
        }
    }

    @Test
    void tieredPowahBlocksHostPowahEntitiesWithTheirTierFigures() {
        List<Map<AdvancedTier, ? extends net.neoforged.neoforge.registries.DeferredBlock<?>>> families = List.of(ModBlocks.ENERGY_CELL,
                ModBlocks.ENDER_CELL, ModBlocks.ENDER_GATE, ModBlocks.ENERGY_CABLE, ModBlocks.ENERGIZING_ROD, ModBlocks.FURNATOR,
                ModBlocks.MAGMATOR, ModBlocks.THERMO_GENERATOR, ModBlocks.SOLAR_PANEL, ModBlocks.REACTOR, ModBlocks.PLAYER_TRANSMITTER,
                ModBlocks.ENERGY_HOPPER, ModBlocks.ENERGY_DISCHARGER);
        // Every block is placed two apart along x, at 2, 4, 6 and so on at y 10. The place output
        // must name a powah: block entity, which shows that each advanced block hosts Powah's own
        // entity type.
        int x = 0;
        for (var family : families)
            for (var block : family.values())
                assertTrue(run("place " + block.getId() + " " + (x += 2) + " 10 0").contains(" with powah:"), block.getId().toString());
        // The astral tier's figures are compared against what each block reports, one block per
        // figure; the hopper and transmitter are cast to reach their charging getters.
        AdvancedTier astral = AdvancedTier.ASTRAL;
        assertEquals(astral.batteryCapacity(), ModBlocks.ENERGY_CELL.get(astral).get().getCapacity());
        assertEquals(astral.cableTransfer(), ModBlocks.ENERGY_CABLE.get(astral).get().getTransfer());
        assertEquals(astral.rodCapacity(), ModBlocks.ENERGIZING_ROD.get(astral).get().getCapacity());
        assertEquals(astral.activeGeneration(), ModBlocks.FURNATOR.get(astral).get().getGeneration());
        assertEquals(astral.passiveGeneration(), ModBlocks.SOLAR_PANEL.get(astral).get().getGeneration());
        assertEquals(astral.reactorGeneration(), ModBlocks.REACTOR.get(astral).get().getGeneration());
        assertEquals(astral.chargingTransfer(), ((EnergyHopperBlock) ModBlocks.ENERGY_HOPPER.get(astral).get()).getChargingRate());
        assertEquals(astral.chargingTransfer(), ((PlayerTransmitterBlock) ModBlocks.PLAYER_TRANSMITTER.get(astral).get()).getChargingSpeed());
        PowahBaseEnergyBlock<?> discharger = ModBlocks.ENERGY_DISCHARGER.get(astral).get();
        assertEquals(astral.batteryCapacity(), discharger.getCapacity());
        assertEquals(astral.batteryTransfer(), discharger.getTransfer());
    }

    @Test
    void reactorBurnsFuelAtItsTierMultiplier() {
        // One uraninite gives 100 fuel ticks. At the astral multiplier, 10 ticks leave 100 - 10 ×
        // 4 = 60, while generation is still counted once per tick.
        run("place advancedpowah:reactor_astral 100 0 0", "insert 100 0 0 0 powah:uraninite", "tick 10");
        ReactorBlockEntity reactor = at(100, 0, 0);
        assertEquals(100 - 10 * 4, reactor.fuel.getTicks(), 1e-9);
        assertEquals(10 * AdvancedTier.ASTRAL.reactorGeneration(), reactor.getEnergy().getStored());
    }

    @Test
    void batteryStoresEnergyThroughItsCapabilityAndChargesInAChargeSlot() {
        // This stack is never placed in the world. It only shows that a single insert is capped at
        // 10,000,000 even though the capacity is 10,000,000,000.
        EnergyHandler battery = new ItemStack(ModItems.BATTERY.get(AdvancedTier.VOLTAIC).get()).getCapability(Capabilities.Energy.ITEM);
        assertEquals(10_000_000_000L, battery.getCapacityAsLong());
        assertEquals(10_000_000L, battery.insert(Long.MAX_VALUE, false));
        // Slot 0 is the charge slot and slot 1 the fuel slot. The battery inserted here is a fresh
        // one, so after 5 ticks it holds only what the generator passed on.
        run("place advancedpowah:bio_generator_voltaic 200 0 0", "insert 200 0 0 0 advancedpowah:battery_voltaic",
                "insert 200 0 0 1 minecraft:wheat_seeds", "tick 5");
        BioGeneratorBlockEntity generator = at(200, 0, 0);
        assertEquals(2000, generator.getInventory().getStackInSlot(0).getCapability(Capabilities.Energy.ITEM).getAmountAsLong());
    }

    @Test
    void lunarPanelProducesAtNightAndPushesDownOnly() {
        // The panel at y 1 has one cell directly below it and one beside it. In daylight it stays
        // inactive.
        run("place advancedpowah:lunar_panel 300 1 0", "place advancedpowah:energy_cell_voltaic 300 0 0",
                "place advancedpowah:energy_cell_voltaic 301 1 0", "time day", "tick 5");
        MachineBlockEntity panel = at(300, 1, 0);
        assertFalse(panel.isActive());
        // Time is set back to day so later tests start in daylight. The cell below holds 4 × 1200
        // = 4800 and the cell beside holds nothing, so energy goes downward only.
        run("time night", "tick 5", "time day");
        PowahBaseEnergyStorageBlockEntity<?> below = at(300, 0, 0), beside = at(301, 1, 0);
        assertEquals(1200, panel.getCurrentRate());
        assertEquals(4 * 1200, below.getEnergy().getStored());
        assertEquals(0, beside.getEnergy().getStored());
    }

    @Test
    void hybridPanelProducesDayAndNightUnderOpenSky() {
        run("place advancedpowah:hybrid_panel 400 0 0", "time day", "tick 1");
        // One tick in daylight stores 2000. One more tick at night brings the total to 4000, so
        // the panel produces by night as well.
        assertEquals(2000, Game.<MachineBlockEntity>at(400, 0, 0).getEnergy().getStored());
        run("time night", "tick 1", "time day");
        assertEquals(4000, Game.<MachineBlockEntity>at(400, 0, 0).getEnergy().getStored());
    }

    @Test
    void bioGeneratorBurnsListedFuelKeepsEnergyAndSurvivesReload() {
        // Dirt is refused because it is not a listed fuel, and two kelp are accepted. The same
        // show is run before and after reload to compare the saved state.
        String out = run("place advancedpowah:bio_generator_starter 500 0 0 north", "insert 500 0 0 1 minecraft:dirt",
                "insert 500 0 0 1 minecraft:kelp*2", "tick 20", "show 500 0 0", "reload 500 0 0", "show 500 0 0", "break 500 0 0");
        assertTrue(out.contains("refused 1 minecraft:dirt"), out);
        assertTrue(out.contains("lit=true") && out.contains("light 4"), out);
        assertTrue(out.contains("particles"), out);
        // Kelp gives 3000 biomass; 20 ticks at the starter rate of 10 use 200, which leaves 2800.
        // The identical line after reload shows that the biomass is saved.
        assertTrue(out.matches("(?s).*reloaded .*biomass=\\{max=3000.0, ticks=2800.0}.*biomass=\\{max=3000.0, ticks=2800.0}.*"), out);
        // The broken block keeps its 200 FE, which is 20 ticks × 10, on the dropped item.
        assertTrue(out.contains("drops [1 advancedpowah:bio_generator_starter {energy=200}]"), out);
    }

    @Test
    void hydroGeneratorScalesWithFlowingSides() {
        // Two sides hold flowing water. The source block at z + 1 is not flowing, so it does not
        // count.
        run("place advancedpowah:hydro_generator_voltaic 600 0 0", "water 601 0 0 flowing", "water 599 0 0 flowing",
                "water 600 0 1 source", "tick 1");
        assertEquals(2, Game.<HydroGeneratorBlockEntity>at(600, 0, 0).getFlowingSides());
        // The expected figure is 7500 halved, because two of the four sides flow.
        assertEquals(7500 / 2, Game.<HydroGeneratorBlockEntity>at(600, 0, 0).getCurrentGeneration());
    }

    @Test
    void menusOpenFromTheirBlocksAndDrawTheirLines() {
        // Each block gets one tick before its menu is opened, so the lines show live figures.
        String out = run("place advancedpowah:hybrid_panel 700 0 0", "place advancedpowah:hydro_generator_basic 702 0 0",
                "water 703 0 0 flowing", "place advancedpowah:bio_generator_basic 704 0 0", "insert 704 0 0 1 minecraft:sugar_cane",
                "tick 1", "menu 700 0 0", "menu 702 0 0", "menu 704 0 0");
        assertTrue(out.contains("menu advancedpowah:machine: 36 slots") && out.contains("Hybrid Panel") && out.contains(": 2k FE/t"), out);
        assertTrue(out.contains("menu advancedpowah:hydro_generator: 36 slots") && out.contains("Flowing sides: 1/4"), out);
        // Thirty-six player slots plus the charge and fuel slots make 38. The fuel slot at 152,37
        // is already empty because its one sugar cane has been burnt.
        assertTrue(out.contains("menu advancedpowah:bio_generator: 38 slots") && out.contains("block slot 1 at 152,37: empty"), out);
        // This is the screen's second line: the rate, two spaces, then the remaining biomass.
        assertTrue(out.contains("20 FE/t  Biomass: 4k"), out);
    }

    @Test
    void creativeTabListsFamiliesThenPanelsThenGenerators() {
        String[] lines = run("tab").split("\n");
        // One header line plus the 73 items makes 74 lines. The indexes below pin the item order
        // at the first item, the first panel and the last generator.
        assertEquals(74, lines.length);
        assertTrue(lines[0].startsWith("tab Advanced Powah! (icon advancedpowah:crystal_astral)"));
        assertEquals("  1 advancedpowah:capacitor_voltaic", lines[1]);
        assertEquals("  52 advancedpowah:lunar_panel", lines[52]);
        assertEquals("  73 advancedpowah:hydro_generator_quantum", lines[73]);
    }

    @Test
    void itemTooltipsShowFiguresAndDescriptions() {
        String out = run("tooltip advancedpowah:bio_generator_starter", "tooltip advancedpowah:hydro_generator_starter",
                "tooltip advancedpowah:lunar_panel@500");
        assertTrue(out.contains("Generates: 10 FE/t\n  Burns bio fuel"), out);
        assertTrue(out.contains("flowing water"), out);
        assertTrue(out.contains("Stored: 500 / 2.4M FE\n  Generates: 1.2k FE/t\n  Generates at night"), out);
    }

    @Test
    void jadeShowsCurrentOrMaxGeneration() {
        // The furnator has no fuel, so Jade shows its maximum. The reactor is given fuel and a
        // tick, and Jade is asked about the upper block so the line shows the reactor's live rate.
        String out = run("place advancedpowah:furnator_voltaic 800 0 0", "jade 800 0 0",
                "place advancedpowah:reactor_voltaic 802 0 0", "place advancedpowah:reactor_voltaic 802 1 0",
                "insert 802 0 0 0 powah:uraninite", "tick 1", "jade 802 1 0");
        assertTrue(out.contains("Max generation: 200k FE/t"), out);
        assertTrue(out.contains("Voltaic Reactor\n  Generates: 2.5M FE/t"), out);
    }

    @Test
    void jeiGetsTheBioFuelCategoryRowsCatalystsAndInfo() {
        String out = run("jei");
        // Only parts of the JEI dump are matched: the category, the catalyst and recipe counts,
        // one info entry and the layout of one row.
        assertTrue(out.contains("category advancedpowah:bio_fuel \"Bio Fuel\" 160x20"), out);
        assertTrue(out.contains("catalysts advancedpowah:bio_fuel: 10") && out.contains("catalysts powah:fluid_coolant: 6"), out);
        assertTrue(out.contains("recipes advancedpowah:bio_fuel: 4") && out.contains("info advancedpowah:hydro_generator_quantum: "), out);
        assertTrue(out.matches("(?s).*row slot INPUT 1,2: minecraft:honey_bottle \\| text 22,2 .*: 12,000 FE \\| text 22,11 .* FE/t for .*"), out);
    }

    @Test
    void renderersDrawAdvancedTiersAndTheFuelFill() {
        // Two astral reactor blocks are expected to draw both the built texture and the block
        // texture between them. The cable checks the tier tint, the generator checks the fuel fill
        // before and after kelp, and the item checks the item renderer.
        String out = run("place advancedpowah:reactor_astral 900 0 0", "place advancedpowah:reactor_astral 900 1 0", "render 900 0 0",
                "render 900 1 0", "place advancedpowah:energy_cable_voltaic 902 0 0", "render 902 0 0",
                "place advancedpowah:bio_generator_basic 904 0 0", "render 904 0 0", "insert 904 0 0 1 minecraft:kelp*32", "tick 1",
                "render 904 0 0", "renderitem advancedpowah:reactor_quantum");
        assertTrue(out.contains("advancedpowah:textures/model/tile/reactor_astral.png"), out);
        assertTrue(out.contains("advancedpowah:textures/model/tile/reactor_block_astral.png"), out);
        // The tint is the tier colour ORed with a fully opaque alpha byte.
        assertTrue(out.contains("tint=#FF3B6BFF"), out);
        // The empty generator submits nothing, because a fill of 0 is skipped. Thirty-two kelp
        // give a fill of 0.50.
        assertTrue(out.contains("submitted 0\ninserted") && out.contains("bio_fuel.png tint=#FFFFFFFF fill=0.50"), out);
        assertTrue(out.contains("reactor_block_quantum.png"), out);
    }

    @Test
    void energyShapedRecipeCarriesTheIngredientsEnergy() {
        // A voltaic cell holding 123456789 sits in the centre of the grid. The second craft, a
        // lone crystal, matches no recipe.
        String out = run("craft -,advancedpowah:crystal_astral,- / advancedpowah:capacitor_astral,advancedpowah:energy_cell_voltaic@123456789,"
                + "advancedpowah:capacitor_astral / -,advancedpowah:crystal_astral,-", "craft advancedpowah:crystal_astral");
        // The astral cell receives the centre cell's energy in full through EnergyShapedRecipe.
        assertTrue(out.contains("crafted 1 advancedpowah:energy_cell_astral {energy=123456789}\ncrafted nothing"), out);
    }
}
