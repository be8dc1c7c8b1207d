// Stand-in for Powah's BaseEnergyMenu: the menu of an energy block entity.
package owmii.powah.lib.logistics.inventory;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

import owmii.powah.lib.block.PowahBaseEnergyStorageBlockEntity;

public class BaseEnergyMenu<T extends PowahBaseEnergyStorageBlockEntity<?>> extends BaseMenu<T> {
    protected BaseEnergyMenu(MenuType<?> type, int id, Inventory inventory, FriendlyByteBuf extraData) {
        super(type, id, inventory, extraData);
    }

    protected BaseEnergyMenu(MenuType<?> type, int id, Inventory inventory, T te) {
        super(type, id, inventory, te);
    }
}
