// Stand-in for NeoForge's ItemAccess: the stack an item capability reads and writes.
package net.neoforged.neoforge.transfer.access;

import net.minecraft.world.item.ItemStack;

public record ItemAccess(ItemStack stack) {
}
