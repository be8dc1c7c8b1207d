/*
 * Container screen for machine entities, showing only the player's inventory. It is built either
 * from a network buffer on the client or directly from a MachineBlockEntity.
 */
package de.normerio.advancedpowah.machine;

import de.normerio.advancedpowah.registry.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

import owmii.powah.lib.logistics.inventory.BaseEnergyMenu;

public class MachineMenu extends BaseEnergyMenu<MachineBlockEntity> {
    public MachineMenu(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        super(ModMenus.MACHINE.get(), windowId, inventory, extraData);
    }

    public MachineMenu(int windowId, Inventory inventory, MachineBlockEntity te) {
        super(ModMenus.MACHINE.get(), windowId, inventory, te);
    }

    /**
     * Static factory matching the buffer constructor, usable as a constructor reference.
     */
    public static MachineMenu create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        return new MachineMenu(windowId, inventory, extraData);
    }

    @Override
    protected void init(Inventory inventory, MachineBlockEntity te) {
        super.init(inventory);
        // The player inventory sits at x 8, y 59 with a spacing argument of 4.
        this.addPlayerInventory(inventory, 8, 59, 4);
    }
}
