// Stand-in for Powah's BaseMenu: a block entity's menu; the client finds the block entity from the opening data.
package owmii.powah.lib.logistics.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;

import owmii.powah.lib.block.PowahBaseBlockEntity;

public class BaseMenu<T extends PowahBaseBlockEntity<?>> extends AbstractContainerMenu {
    public final T te;

    @SuppressWarnings("unchecked")
    protected BaseMenu(MenuType<?> type, int id, Inventory inventory, FriendlyByteBuf extraData) {
        this(type, id, inventory, (T) Minecraft.getInstance().level.getBlockEntity(extraData.readBlockPos()));
    }

    protected BaseMenu(MenuType<?> type, int id, Inventory inventory, T te) {
        super(type, id);
        this.te = te;
        init(inventory, te);
    }

    protected void init(Inventory inventory, T te) {
    }

    protected void init(Inventory inventory) {
    }

    /** Three rows of nine, then the hotbar `gap` pixels below them. */
    protected void addPlayerInventory(Inventory inventory, int x, int y, int gap) {
        for (int row = 0; row < 3; row++)
            for (int column = 0; column < 9; column++)
                addSlot(new Slot(inventory, column + row * 9 + 9, x + column * 18, y + row * 18));
        for (int column = 0; column < 9; column++)
            addSlot(new Slot(inventory, column, x + column * 18, y + 54 + gap));
    }
}
