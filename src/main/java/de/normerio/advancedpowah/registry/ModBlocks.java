/*
 * Registers every block of the mod, then a matching block item for each. Most families get one
 * block per AdvancedTier through tiered(), the bio and hydro generators one per GeneratorTier
 * through generators(), and the two panels a single block each. The per-tier holders are kept in
 * EnumMaps keyed by tier. Static initializers run in source order, so all family fields register
 * first, then the crystal blocks, then the item loop over every entry collected so far.
 */
package de.normerio.advancedpowah.registry;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.block.AdvancedCableBlock;
import de.normerio.advancedpowah.block.AdvancedEnderCellBlock;
import de.normerio.advancedpowah.block.AdvancedEnderGateBlock;
import de.normerio.advancedpowah.block.AdvancedEnergizingRodBlock;
import de.normerio.advancedpowah.block.AdvancedEnergyCellBlock;
import de.normerio.advancedpowah.block.AdvancedEnergyDischargerBlock;
import de.normerio.advancedpowah.block.AdvancedEnergyHopperBlock;
import de.normerio.advancedpowah.block.AdvancedFurnatorBlock;
import de.normerio.advancedpowah.block.AdvancedMagmatorBlock;
import de.normerio.advancedpowah.block.AdvancedPlayerTransmitterBlock;
import de.normerio.advancedpowah.block.AdvancedReactorBlock;
import de.normerio.advancedpowah.block.AdvancedSolarBlock;
import de.normerio.advancedpowah.block.AdvancedThermoBlock;
import de.normerio.advancedpowah.generator.BioGeneratorBlock;
import de.normerio.advancedpowah.generator.GeneratorTier;
import de.normerio.advancedpowah.generator.HydroGeneratorBlock;
import de.normerio.advancedpowah.machine.MachineBlock;
import de.normerio.advancedpowah.machine.MachineType;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import owmii.powah.lib.block.PowahBaseBlock;
import owmii.powah.lib.block.Properties;
import owmii.powah.lib.item.PowahBlockItem;

public final class ModBlocks {
    /**
     * Block register for the "advancedpowah" namespace; its entry list also drives the block item
     * loop in the static block.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("advancedpowah");

    /**
     * Empty after its initializer; the static block fills it with one plain crystal block per
     * AdvancedTier.
     */
    public static final Map<AdvancedTier, DeferredBlock<Block>> CRYSTAL_BLOCK = new EnumMap<>(AdvancedTier.class);

    // Zellen.
    public static final Map<AdvancedTier, DeferredBlock<AdvancedEnergyCellBlock>> ENERGY_CELL = tiered("energy_cell",
            (t, p) -> new AdvancedEnergyCellBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedEnderCellBlock>> ENDER_CELL = tiered("ender_cell",
            (t, p) -> new AdvancedEnderCellBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));
    /**
     * Ender gates, energizing rods and player transmitters are built with noLootTable(), and ender
     * gates, cables and rods with noCollision().
     */
    public static final Map<AdvancedTier, DeferredBlock<AdvancedEnderGateBlock>> ENDER_GATE = tiered("ender_gate",
            (t, p) -> new AdvancedEnderGateBlock(Properties.metalNoSolid(p, 2.0F, 20.0F).noCollision().noLootTable(), t));

    // Kabel + Energizing Rod.
    public static final Map<AdvancedTier, DeferredBlock<AdvancedCableBlock>> ENERGY_CABLE = tiered("energy_cable",
            (t, p) -> new AdvancedCableBlock(Properties.metalNoSolid(p, 2.0F, 20.0F).noCollision(), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedEnergizingRodBlock>> ENERGIZING_ROD = tiered("energizing_rod",
            (t, p) -> new AdvancedEnergizingRodBlock(Properties.metalNoSolid(p, 2.0F, 20.0F).noCollision().noLootTable(), t));

    // Furnator / Magmator / Thermo / Solar / Reactor.
    public static final Map<AdvancedTier, DeferredBlock<AdvancedFurnatorBlock>> FURNATOR = tiered("furnator",
            (t, p) -> new AdvancedFurnatorBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedMagmatorBlock>> MAGMATOR = tiered("magmator",
            (t, p) -> new AdvancedMagmatorBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedThermoBlock>> THERMO_GENERATOR = tiered("thermo_generator",
            (t, p) -> new AdvancedThermoBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedSolarBlock>> SOLAR_PANEL = tiered("solar_panel",
            (t, p) -> new AdvancedSolarBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedReactorBlock>> REACTOR = tiered("reactor",
            (t, p) -> new AdvancedReactorBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));

    // Player Transmitter / Energy Hopper / Energy Discharger.
    public static final Map<AdvancedTier, DeferredBlock<AdvancedPlayerTransmitterBlock>> PLAYER_TRANSMITTER = tiered("player_transmitter",
            (t, p) -> new AdvancedPlayerTransmitterBlock(Properties.metalNoSolid(p, 2.0F, 20.0F).noLootTable(), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedEnergyHopperBlock>> ENERGY_HOPPER = tiered("energy_hopper",
            (t, p) -> new AdvancedEnergyHopperBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));
    public static final Map<AdvancedTier, DeferredBlock<AdvancedEnergyDischargerBlock>> ENERGY_DISCHARGER = tiered("energy_discharger",
            (t, p) -> new AdvancedEnergyDischargerBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));

    // Lunar / Hybrid panels — Tier-entkoppelt via MachineType.
    public static final DeferredBlock<MachineBlock> LUNAR_PANEL = BLOCKS.registerBlock(
            "lunar_panel", p -> new MachineBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), MachineType.LUNAR_PANEL));
    /**
     * Both panels are single, untiered MachineBlocks that differ only in their MachineType;
     * ModBlockEntities binds one block entity type to each.
     */
    public static final DeferredBlock<MachineBlock> HYBRID_PANEL = BLOCKS.registerBlock(
            "hybrid_panel", p -> new MachineBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), MachineType.HYBRID_PANEL));

    // Generatoren (Bio/Hydro) — je GeneratorTier ein Block; Bio leuchtet, solange LIT gesetzt ist.
    public static final Map<GeneratorTier, DeferredBlock<BioGeneratorBlock>> BIO_GENERATOR =
            generators("bio_generator", (t, p) -> new BioGeneratorBlock(Properties.metalNoSolid(p, 2.0F, 20.0F)
                    .lightLevel(s -> s.hasProperty(BlockStateProperties.LIT)
                            && s.getValue(BlockStateProperties.LIT) ? 4 : 0), t));
    /**
     * Hydro generators have no light function, unlike bio generators, whose light level is 4 while
     * LIT is true and 0 otherwise; the hasProperty check keeps getValue from being called on a
     * state without LIT.
     */
    public static final Map<GeneratorTier, DeferredBlock<HydroGeneratorBlock>> HYDRO_GENERATOR =
            generators("hydro_generator", (t, p) -> new HydroGeneratorBlock(Properties.metalNoSolid(p, 2.0F, 20.0F), t));

    static {
        // This loop runs after every field initializer above, so crystal blocks are the last
        // blocks added to BLOCKS. The tier id comes first in the name: a tier with id "x" gives
        // "x_crystal_block", while ModItems names the loose crystal "crystal_x".
        for (AdvancedTier tier : AdvancedTier.values()) {
            CRYSTAL_BLOCK.put(tier, BLOCKS.registerBlock(tier.id() + "_crystal_block",
                    p -> new Block(Properties.metal(p, 2.0F, 20.0F))));
        }
        // BlockItems für jeden Block selbst registrieren — getBlockItem für PowahBaseBlock-Subklassen,
        // sonst ein PowahBlockItem (Grundstoffe wie Crystal_Block).
        for (DeferredHolder<Block, ? extends Block> entry : BLOCKS.getEntries()) {
            // Each item reuses its block's registry path. The loop walks getEntries() at this
            // point, so only blocks registered earlier in this class get an item. A block field
            // declared after this static block would get none. Touching ModItems.ITEMS makes
            // ModItems finish its own static registrations first.
            ModItems.ITEMS.registerItem(entry.getId().getPath(), p -> {
                // Makes the item use the block's translation key rather than an item key.
                p.useBlockDescriptionPrefix();
                // The block is fetched only when the item is built, by which time the block holder
                // can be resolved.
                Block block = entry.get();
                // PowahBaseBlock subclasses pick their own item type through getBlockItem; any
                // other block, such as a crystal block, gets a plain PowahBlockItem. Both variants
                // receive ModTabs.TAB_KEY.
                return block instanceof PowahBaseBlock<?> powah
                        ? powah.getBlockItem(p, ModTabs.TAB_KEY)
                        : new PowahBlockItem(block, p, ModTabs.TAB_KEY);
            });
        }
    }

    private ModBlocks() {}

    /**
     * Same scheme as tiered(), but keyed by GeneratorTier: it registers path + "_" + tier id for
     * each GeneratorTier in enum order.
     */
    private static <B extends Block> Map<GeneratorTier, DeferredBlock<B>> generators(String path,
                                                                                      BiFunction<GeneratorTier, BlockBehaviour.Properties, B> factory) {
        Map<GeneratorTier, DeferredBlock<B>> map = new EnumMap<>(GeneratorTier.class);
        for (GeneratorTier tier : GeneratorTier.values()) {
            // The loop variable is captured for each iteration, so every deferred factory call
            // receives its own tier when the block is finally constructed.
            DeferredBlock<B> block = BLOCKS.registerBlock(path + "_" + tier.id(), p -> factory.apply(tier, p));
            map.put(tier, block);
        }
        return map;
    }

    /**
     * Registers one block per AdvancedTier named path + "_" + tier id, so "energy_cell" with a
     * tier id "x" becomes "energy_cell_x". The factory gets the tier plus the Properties that the
     * register supplies.
     */
    private static <B extends Block> Map<AdvancedTier, DeferredBlock<B>> tiered(String path,
                                                                                BiFunction<AdvancedTier, BlockBehaviour.Properties, B> factory) {
        Map<AdvancedTier, DeferredBlock<B>> map = new EnumMap<>(AdvancedTier.class);
        for (AdvancedTier tier : AdvancedTier.values()) {
            DeferredBlock<B> block = BLOCKS.registerBlock(path + "_" + tier.id(), p -> factory.apply(tier, p));
            map.put(tier, block);
        }
        return map;
    }
}
