// Stand-in for Powah's mod class: its block entity types, reactor fuel item, config figures and capabilities.
package owmii.powah;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseBlockEntity;
import owmii.powah.lib.block.PowahBaseEnergyStorageBlockEntity;
import owmii.powah.lib.item.PowahBaseItem;

public class Powah {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("powah");
    public static final DeferredItem<PowahBaseItem> URANINITE = ITEMS.registerItem("uraninite", PowahBaseItem::new);
    private static final Config CONFIG = new Config();

    public Powah(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        Tiles.TILES.register(modEventBus);
        modEventBus.addListener(RegisterCapabilitiesEvent.class, Powah::registerCapabilities);
    }

    public static Config config() {
        return CONFIG;
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        for (DeferredHolder<BlockEntityType<?>, ? extends BlockEntityType<?>> tile : Tiles.TILES.getEntries()) {
            event.registerBlockEntity(Capabilities.Energy.BLOCK, tile.get(), (be, side) ->
                    be instanceof PowahBaseEnergyStorageBlockEntity<?> storage ? storage.getExternalStorage(side) : null);
            event.registerBlockEntity(Capabilities.Item.BLOCK, tile.get(), (be, side) -> ((PowahBaseBlockEntity<?>) be).getInventory());
        }
    }

    public static final class Config {
        public final Generators generators = new Generators();
    }

    public static final class Generators {
        public final TierFigures furnators = new TierFigures(10, 2000, 4);
        public final TierFigures solar_panels = new TierFigures(2, 4000, 8);
    }

    /** Generation doubles with each tier from the starter figure; capacity and transfer follow it. */
    public static final class TierFigures {
        private final long starter, capacityFactor, transferFactor;

        TierFigures(long starter, long capacityFactor, long transferFactor) {
            this.starter = starter;
            this.capacityFactor = capacityFactor;
            this.transferFactor = transferFactor;
        }

        public long getGeneration(Tier tier) {
            return starter << tier.ordinal();
        }

        public long getCapacity(Tier tier) {
            return getGeneration(tier) * capacityFactor;
        }

        public long getTransfer(Tier tier) {
            return getGeneration(tier) * transferFactor;
        }
    }
}
