/*
 * Container screen for the hydro generator, with no machine slots, only the player's inventory.
 * One constructor rebuilds the menu from the network buffer. The other builds it directly from the
 * block entity.
 */
package de.normerio.advancedpowah.generator;

import de.normerio.advancedpowah.registry.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import owmii.powah.lib.logistics.inventory.BaseEnergyMenu;

public class HydroGeneratorMenu extends BaseEnergyMenu<HydroGeneratorBlockEntity> {
    public HydroGeneratorMenu(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        super(ModMenus.HYDRO_GENERATOR.get(), windowId, inventory, extraData);
    }

    public HydroGeneratorMenu(int windowId, Inventory inventory, HydroGeneratorBlockEntity te) {
        super(ModMenus.HYDRO_GENERATOR.get(), windowId, inventory, te);
    }

    /**
     * Static factory that matches the buffer constructor, usable as a constructor reference when
     * the menu type is registered.
     */
    public static HydroGeneratorMenu create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        return new HydroGeneratorMenu(windowId, inventory, extraData);
    }

    @Override
    protected void init(Inventory inventory, HydroGeneratorBlockEntity te) {
        super.init(inventory);
        // Places the player inventory at x 8, y 59 with a spacing argument of 4.
        this.addPlayerInventory(inventory, 8, 59, 4);
    }
}
