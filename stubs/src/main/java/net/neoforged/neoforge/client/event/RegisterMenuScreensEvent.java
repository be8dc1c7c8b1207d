// Stand-in for NeoForge's RegisterMenuScreensEvent: which screen a menu type opens.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.Event;

public class RegisterMenuScreensEvent extends Event {
    /**
     * Only this stub keeps the screen factories in a public map; NeoForge's event exposes none.
     */
    public final Map<MenuType<?>, ScreenConstructor<?>> screens = new HashMap<>();

    public <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, ScreenConstructor<M> factory) {
        screens.put(type, factory);
    }

    @FunctionalInterface
    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        AbstractContainerScreen<?> create(M menu, Inventory inventory, Component title);
    }
}
