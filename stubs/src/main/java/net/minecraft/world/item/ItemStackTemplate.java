// Stand-in for Minecraft's ItemStackTemplate: an item and count that a stack is made from.
package net.minecraft.world.item;

public record ItemStackTemplate(Item item, int count) {
    public ItemStack create() {
        return new ItemStack(item, count);
    }
}
