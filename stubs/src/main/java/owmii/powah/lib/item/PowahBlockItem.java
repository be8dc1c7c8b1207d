// Stand-in for Powah's PowahBlockItem: a block's item, listed in a creative tab.
package owmii.powah.lib.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.jspecify.annotations.Nullable;

public class PowahBlockItem extends BlockItem {
    public PowahBlockItem(Block block, Item.Properties properties, @Nullable ResourceKey<CreativeModeTab> group) {
        super(block, properties);
    }
}
