// Stand-in for Powah's IInventoryHolder: the slot rules a block entity's inventory obeys.
package owmii.powah.lib.block;

import net.minecraft.world.item.ItemStack;

public interface IInventoryHolder {
    int getSlotLimit(int slot);

    boolean canInsert(int slot, ItemStack stack);

    boolean canExtract(int slot, ItemStack stack);
}
