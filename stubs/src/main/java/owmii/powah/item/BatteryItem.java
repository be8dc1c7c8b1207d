// Stand-in for Powah's BatteryItem: an item that stores energy, with capacity and transfer per tier.
package owmii.powah.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.access.ItemAccess;

import owmii.powah.Powah;
import owmii.powah.block.Tier;
import owmii.powah.lib.client.util.Text;
import owmii.powah.lib.item.EnergyBlockItem;
import owmii.powah.lib.item.IEnergyContainingItem;
import owmii.powah.lib.item.PowahBaseItem;
import owmii.powah.lib.logistics.energy.EnergyItemHandler;
import owmii.powah.util.Util;

public class BatteryItem extends PowahBaseItem implements IEnergyContainingItem {
    private final Tier tier;

    public BatteryItem(Item.Properties properties, Tier tier) {
        super(properties);
        this.tier = tier;
    }

    public long getEnergyCapacity() {
        return Powah.config().generators.furnators.getCapacity(tier);
    }

    public long getEnergyTransfer() {
        return Powah.config().generators.furnators.getTransfer(tier);
    }

    @Override
    public Info getEnergyInfo() {
        return new Info(getEnergyCapacity(), getEnergyTransfer());
    }

    @Override
    public void appendHoverText(ItemStack stack, Consumer<Component> tooltip) {
        tooltip.accept(EnergyBlockItem.storedLine(new EnergyItemHandler(new ItemAccess(stack), getEnergyInfo())));
        tooltip.accept(Component.translatable("info.lollipop.max.io").withStyle(ChatFormatting.GRAY).append(Text.COLON)
                .append(Component.translatable("info.lollipop.fe.pet.tick", Util.numFormat(getEnergyTransfer()))));
    }
}
