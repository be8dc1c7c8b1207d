// Stand-in for Powah's PowahBaseItem.
package owmii.powah.lib.item;

import net.minecraft.world.item.Item;

public class PowahBaseItem extends Item {
    public PowahBaseItem(Item.Properties properties) {
        super(properties);
    }
}
