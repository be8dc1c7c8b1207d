// Stand-in for Powah's ChargeUtil.
package owmii.powah.util;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;

public final class ChargeUtil {
    private ChargeUtil() {}

    public static boolean isChargeableItem(ItemStack stack) {
        return stack.getCapability(Capabilities.Energy.ITEM) != null;
    }
}
