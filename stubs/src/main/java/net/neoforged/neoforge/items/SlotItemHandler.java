// Stand-in for NeoForge's SlotItemHandler: a menu slot backed by an item handler.
package net.neoforged.neoforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(null, index, x, y);
        this.handler = handler;
    }

    @Override
    public ItemStack getItem() {
        return handler.getStackInSlot(index);
    }
}
