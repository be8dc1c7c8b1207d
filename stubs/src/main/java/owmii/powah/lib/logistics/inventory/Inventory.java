// Stand-in for Powah's Inventory: a block entity's slots, obeying its IInventoryHolder rules.
package owmii.powah.lib.logistics.inventory;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.neoforge.items.IItemHandler;

import owmii.powah.lib.block.IInventoryHolder;

public class Inventory implements IItemHandler {
    private final Object owner;
    private final ItemStack[] stacks;

    public Inventory(Object owner, int size) {
        this.owner = owner;
        this.stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.EMPTY);
    }

    @Override
    public int getSlots() {
        return stacks.length;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks[slot].isEmpty() ? ItemStack.EMPTY : stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty() || !(owner instanceof IInventoryHolder holder) || !holder.canInsert(slot, stack))
            return stack;
        ItemStack current = getStackInSlot(slot);
        // Stacks merge here when their items match, whatever their data components, while
        // NeoForge's ItemStackHandler merges only stacks whose components are also equal.
        if (!current.isEmpty() && current.getItem() != stack.getItem())
            return stack;
        int moved = Math.min(Math.min(holder.getSlotLimit(slot), stack.getMaxStackSize()) - current.getCount(), stack.getCount());
        if (moved <= 0)
            return stack;
        if (!simulate)
            stacks[slot] = (current.isEmpty() ? stack : current).copyWithCount(current.getCount() + moved);
        return stack.copyWithCount(stack.getCount() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = getStackInSlot(slot);
        if (current.isEmpty() || !(owner instanceof IInventoryHolder holder) || !holder.canExtract(slot, current))
            return ItemStack.EMPTY;
        int moved = Math.min(amount, current.getCount());
        if (!simulate)
            current.shrink(moved);
        return current.copyWithCount(moved);
    }

    public void read(ValueInput input) {
        // Saved data here is always a CompoundTag.
        CompoundTag items = (CompoundTag) input.childOrEmpty("items");
        for (int i = 0; i < stacks.length; i++)
            stacks[i] = items.contains("" + i) ? ItemStack.parse(items.childOrEmpty("" + i)) : ItemStack.EMPTY;
    }

    public void write(ValueOutput output) {
        CompoundTag items = (CompoundTag) output.child("items");
        for (int i = 0; i < stacks.length; i++)
            if (!getStackInSlot(i).isEmpty())
                stacks[i].save(items.child("" + i));
    }
}
