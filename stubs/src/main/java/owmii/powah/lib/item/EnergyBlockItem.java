// Stand-in for Powah's EnergyBlockItem: an energy block's item, which holds energy and shows it.
package owmii.powah.lib.item;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.transfer.access.ItemAccess;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import org.jspecify.annotations.Nullable;

import owmii.powah.lib.block.PowahBaseEnergyBlock;
import owmii.powah.lib.logistics.energy.EnergyItemHandler;
import owmii.powah.util.Util;

public class EnergyBlockItem<B extends PowahBaseEnergyBlock<B>> extends PowahBlockItem implements IEnergyContainingItem {
    private final B block;

    public EnergyBlockItem(B block, Item.Properties properties, @Nullable ResourceKey<CreativeModeTab> group) {
        super(block, properties, group);
        this.block = block;
    }

    @Override
    public Info getEnergyInfo() {
        return new Info(block.getCapacity(), block.getTransfer());
    }

    @Override
    public void appendHoverText(ItemStack stack, Consumer<Component> tooltip) {
        EnergyHandler energy = new EnergyItemHandler(new ItemAccess(stack), getEnergyInfo());
        tooltip.accept(storedLine(energy));
        block.additionalEnergyInfo(stack, energy, tooltip);
    }

    public static Component storedLine(EnergyHandler energy) {
        return Component.translatable("info.lollipop.stored").withStyle(ChatFormatting.GRAY)
                .append(Component.literal(": " + Util.addCommas(energy.getAmountAsLong()) + " / "
                        + Util.numFormat(energy.getCapacityAsLong()) + " FE"));
    }
}
