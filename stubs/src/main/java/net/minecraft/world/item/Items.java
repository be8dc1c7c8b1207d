// Stand-in for Minecraft's Items: the few vanilla items the mod's data and scripts name.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item GLASS_BOTTLE = register("glass_bottle", new Item.Properties());
    public static final Item HONEY_BOTTLE = register("honey_bottle", new Item.Properties().stacksTo(16).craftRemainder(GLASS_BOTTLE));
    public static final Item WHEAT_SEEDS = register("wheat_seeds", new Item.Properties());
    public static final Item SUGAR_CANE = register("sugar_cane", new Item.Properties());
    public static final Item KELP = register("kelp", new Item.Properties());
    public static final Item DIRT = register("dirt", new Item.Properties());

    private Items() {}

    private static Item register(String name, Item.Properties properties) {
        Item item = new Item(properties);
        BuiltInRegistries.ITEM.register(Identifier.withDefaultNamespace(name), item);
        return item;
    }
}
