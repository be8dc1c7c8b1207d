// Stand-in for Minecraft's ItemStack; the tag holds data such as stored energy.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.transfer.access.ItemAccess;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private final CompoundTag tag = new CompoundTag();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        // Gives null for EMPTY and the real item for a zero-count stack, where Minecraft gives air
        // for any empty stack.
        return item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public int getMaxStackSize() {
        return item.getDefaultMaxStackSize();
    }

    public ItemStackTemplate getCraftingRemainder() {
        Item remainder = item.getCraftingRemainder();
        return remainder == null ? null : new ItemStackTemplate(remainder, 1);
    }

    public CompoundTag getTag() {
        return tag;
    }

    public ItemStack copyWithCount(int count) {
        ItemStack copy = new ItemStack(item, count);
        copy.tag.merge(tag);
        return copy;
    }

    public Component getHoverName() {
        return Component.translatable(item.getDescriptionId());
    }

    public <T> T getCapability(ItemCapability<T, ItemAccess> capability) {
        return isEmpty() ? null : capability.getCapability(this, new ItemAccess(this));
    }

    public static ItemStack parse(CompoundTag tag) {
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(tag.getStringOr("id", "air")));
        ItemStack stack = new ItemStack(item, tag.getIntOr("count", 0));
        stack.tag.merge(tag.childOrEmpty("tag"));
        return stack;
    }

    public CompoundTag save(CompoundTag out) {
        out.putString("id", item.toString());
        out.putInt("count", count);
        out.child("tag").merge(tag);
        return out;
    }

    @Override
    public String toString() {
        if (isEmpty())
            return "empty";
        return count + " " + item + (tag.isEmpty() ? "" : " " + tag);
    }
}
