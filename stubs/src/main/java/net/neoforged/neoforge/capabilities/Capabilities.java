// Stand-in for NeoForge's Capabilities: energy for blocks and items, items for blocks.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

public final class Capabilities {
    private Capabilities() {}

    public static final class Energy {
        /**
         * Created without a name, unlike NeoForge, where each capability is created with an
         * identifier.
         */
        public static final BlockCapability<EnergyHandler, Direction> BLOCK = new BlockCapability<>();
        public static final ItemCapability<EnergyHandler, ItemAccess> ITEM = new ItemCapability<>();
    }

    public static final class Item {
        public static final BlockCapability<IItemHandler, Direction> BLOCK = new BlockCapability<>();
    }
}
