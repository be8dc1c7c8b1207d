// Stand-in for Minecraft's MenuType: builds the client's menu from the data sent when it opens.
package net.minecraft.world.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;

public final class MenuType<T extends AbstractContainerMenu> {
    private final IMenuTypeExtension.Factory<T> factory;

    public MenuType(IMenuTypeExtension.Factory<T> factory) {
        this.factory = factory;
    }

    public T create(int windowId, Inventory inventory, FriendlyByteBuf data) {
        return factory.create(windowId, inventory, data);
    }
}
