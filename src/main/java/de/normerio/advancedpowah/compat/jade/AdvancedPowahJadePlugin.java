/*
 * Jade plugin that attaches GenerationProvider to a fixed list of block classes. On the common
 * side it is registered as a server data provider, so the values are gathered where the block
 * entity lives. On the client side it is registered as a tooltip component that reads those values
 * back. Both loops walk the same GENERATORS list, so a block added there gets both halves.
 */
package de.normerio.advancedpowah.compat.jade;

import de.normerio.advancedpowah.block.AdvancedFurnatorBlock;
import de.normerio.advancedpowah.block.AdvancedMagmatorBlock;
import de.normerio.advancedpowah.block.AdvancedReactorBlock;
import de.normerio.advancedpowah.block.AdvancedSolarBlock;
import de.normerio.advancedpowah.block.AdvancedThermoBlock;
import de.normerio.advancedpowah.generator.BioGeneratorBlock;
import de.normerio.advancedpowah.generator.HydroGeneratorBlock;
import de.normerio.advancedpowah.machine.MachineBlock;

import java.util.List;

import net.minecraft.world.level.block.Block;

import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

/**
 * The annotation lets Jade find and load this plugin.
 */
@WailaPlugin
public class AdvancedPowahJadePlugin implements IWailaPlugin {

    /**
     * Blocks that get the generation line from {@link GenerationProvider}.
     */
    private static final List<Class<? extends Block>> GENERATORS = List.of(
            MachineBlock.class,
            AdvancedFurnatorBlock.class,
            AdvancedMagmatorBlock.class,
            AdvancedThermoBlock.class,
            AdvancedSolarBlock.class,
            AdvancedReactorBlock.class,
            BioGeneratorBlock.class,
            HydroGeneratorBlock.class
    );

    @Override
    public void register(IWailaCommonRegistration registration) {
        for (Class<? extends Block> block : GENERATORS) {
            // The single shared provider instance is registered once per class in the list.
            registration.registerBlockDataProvider(GenerationProvider.INSTANCE, block);
        }
    }

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        for (Class<? extends Block> block : GENERATORS) {
            registration.registerBlockComponent(GenerationProvider.INSTANCE, block);
        }
    }
}
