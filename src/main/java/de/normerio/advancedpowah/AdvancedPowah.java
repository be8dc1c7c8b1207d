/*
 * Mod entry point that wires the add-on into NeoForge and the owmii.powah mod. The constructor
 * registers the common config, attaches each deferred register to the mod event bus, and
 * subscribes three listeners. Tiered blocks are appended to the existing block entity types of
 * owmii.powah, so those types accept them. Capabilities expose energy, and for the bio generator
 * items, from the block entities and from every energy-holding item. The BioFuel data map type is
 * registered as well.
 */
package de.normerio.advancedpowah;

import de.normerio.advancedpowah.generator.BioFuel;
import de.normerio.advancedpowah.registry.ModBlockEntities;
import de.normerio.advancedpowah.registry.ModBlocks;
import de.normerio.advancedpowah.registry.ModItems;
import de.normerio.advancedpowah.registry.ModMenus;
import de.normerio.advancedpowah.registry.ModRecipes;
import de.normerio.advancedpowah.registry.ModTabs;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

import owmii.powah.block.Tiles;
import owmii.powah.lib.item.IEnergyContainingItem;
import owmii.powah.lib.logistics.energy.EnergyItemHandler;

@Mod(AdvancedPowah.MOD_ID)
public class AdvancedPowah {
    public static final String MOD_ID = "advancedpowah";

    /**
     * Builds an identifier in this mod's namespace, so id("cell") gives advancedpowah:cell.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    public AdvancedPowah(IEventBus modEventBus, ModContainer modContainer) {
        // Registered as COMMON, so the same values apply on client and server, and
        // AdvancedConfig.get falls back to defaults until this config loads.
        modContainer.registerConfig(ModConfig.Type.COMMON, AdvancedConfig.SPEC);
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModTabs.TABS.register(modEventBus);
        ModRecipes.SERIALIZERS.register(modEventBus);

        // Block entity types only accept the blocks listed as valid for them, so without this step
        // the owmii.powah block entities could not be placed on this mod's tiered blocks.
        modEventBus.addListener(BlockEntityTypeAddBlocksEvent.class, this::addBlocksToPowahBlockEntities);
        modEventBus.addListener(RegisterCapabilitiesEvent.class, this::registerCapabilities);
        modEventBus.addListener(RegisterDataMapTypesEvent.class, event -> event.register(BioFuel.DATA_MAP_TYPE));
    }

    private void addBlocksToPowahBlockEntities(BlockEntityTypeAddBlocksEvent event) {
        // Each tier adds its block of every family to the matching owmii.powah type, 14 modify
        // calls per tier.
        for (AdvancedTier tier : AdvancedTier.values()) {
            event.modify(Tiles.ENERGY_CELL.get(), ModBlocks.ENERGY_CELL.get(tier).get());
            event.modify(Tiles.ENDER_CELL.get(), ModBlocks.ENDER_CELL.get(tier).get());
            event.modify(Tiles.ENDER_GATE.get(), ModBlocks.ENDER_GATE.get(tier).get());
            event.modify(Tiles.CABLE.get(), ModBlocks.ENERGY_CABLE.get(tier).get());
            event.modify(Tiles.ENERGIZING_ROD.get(), ModBlocks.ENERGIZING_ROD.get(tier).get());
            event.modify(Tiles.FURNATOR.get(), ModBlocks.FURNATOR.get(tier).get());
            event.modify(Tiles.MAGMATOR.get(), ModBlocks.MAGMATOR.get(tier).get());
            event.modify(Tiles.THERMO_GEN.get(), ModBlocks.THERMO_GENERATOR.get(tier).get());
            event.modify(Tiles.SOLAR_PANEL.get(), ModBlocks.SOLAR_PANEL.get(tier).get());
            event.modify(Tiles.REACTOR.get(), ModBlocks.REACTOR.get(tier).get());
            // The tiered reactor block is added to both the reactor and reactor-part types, so
            // that one block can carry either kind of block entity.
            event.modify(Tiles.REACTOR_PART.get(), ModBlocks.REACTOR.get(tier).get());
            event.modify(Tiles.PLAYER_TRANSMITTER.get(), ModBlocks.PLAYER_TRANSMITTER.get(tier).get());
            event.modify(Tiles.ENERGY_HOPPER.get(), ModBlocks.ENERGY_HOPPER.get(tier).get());
            event.modify(Tiles.ENERGY_DISCHARGER.get(), ModBlocks.ENERGY_DISCHARGER.get(tier).get());
        }
    }

    /**
     * Each of this mod's four block entity types exposes energy through getExternalStorage for the
     * queried side, which lets that method decide per face.
     */
    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.Energy.BLOCK, ModBlockEntities.LUNAR_PANEL.get(), (be, side) ->
                be.getExternalStorage(side));

        event.registerBlockEntity(Capabilities.Energy.BLOCK, ModBlockEntities.HYBRID_PANEL.get(), (be, side) ->
                be.getExternalStorage(side));

        event.registerBlockEntity(Capabilities.Energy.BLOCK, ModBlockEntities.BIO_GENERATOR.get(), (be, side) ->
                be.getExternalStorage(side));

        // The bio generator's inventory is returned for every side, because the side argument is
        // ignored here.
        event.registerBlockEntity(Capabilities.Item.BLOCK, ModBlockEntities.BIO_GENERATOR.get(), (be, side) ->
                be.getInventory());

        event.registerBlockEntity(Capabilities.Energy.BLOCK, ModBlockEntities.HYDRO_GENERATOR.get(), (be, side) ->
                be.getExternalStorage(side));

        // Scans every item of this mod's register; only items implementing IEnergyContainingItem
        // receive an energy capability, built from that item's own energy info for each stack.
        for (DeferredHolder<Item, ? extends Item> entry : ModItems.ITEMS.getEntries()) {
            if (entry.get() instanceof IEnergyContainingItem energyItem) {
                event.registerItem(Capabilities.Energy.ITEM, (stack, access) ->
                        new EnergyItemHandler(access, energyItem.getEnergyInfo()), entry.get());
            }
        }
    }
}
