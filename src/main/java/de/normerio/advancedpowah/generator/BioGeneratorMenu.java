package de.normerio.advancedpowah.generator;

import de.normerio.advancedpowah.registry.ModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.items.SlotItemHandler;

import owmii.powah.lib.logistics.inventory.BaseEnergyMenu;

/**
 * Menu for the bio generator; create is the factory form of the buffer constructor.
 */
public class BioGeneratorMenu extends BaseEnergyMenu<BioGeneratorBlockEntity> {
    public BioGeneratorMenu(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        super(ModMenus.BIO_GENERATOR.get(), windowId, inventory, extraData);
    }

    public BioGeneratorMenu(int windowId, Inventory inventory, BioGeneratorBlockEntity te) {
        super(ModMenus.BIO_GENERATOR.get(), windowId, inventory, te);
    }

    public static BioGeneratorMenu create(int windowId, Inventory inventory, FriendlyByteBuf extraData) {
        return new BioGeneratorMenu(windowId, inventory, extraData);
    }

    @Override
    protected void init(Inventory inventory, BioGeneratorBlockEntity te) {
        super.init(inventory);
        // The slots go through the generator's inventory, so its charge and fuel slot rules apply
        // here as they do to automation.
        this.addSlot(new SlotItemHandler(te.getInventory(), BioGeneratorBlockEntity.CHARGE_SLOT, 8, 37));
        this.addSlot(new SlotItemHandler(te.getInventory(), BioGeneratorBlockEntity.FUEL_SLOT, 152, 37));
        this.addPlayerInventory(inventory, 8, 59, 4);
    }
}
