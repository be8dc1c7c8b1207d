// Stand-in for Powah's CapacitorItem: a crafting part.
package owmii.powah.item;

import net.minecraft.world.item.Item;

import owmii.powah.lib.item.PowahBaseItem;

public class CapacitorItem extends PowahBaseItem {
    public CapacitorItem(Item.Properties properties) {
        super(properties);
    }
}
