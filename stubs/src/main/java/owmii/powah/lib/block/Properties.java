// Stand-in for Powah's block Properties helpers.
package owmii.powah.lib.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Properties {
    private Properties() {}

    public static BlockBehaviour.Properties metal(BlockBehaviour.Properties properties, float hardness, float resistance) {
        return properties.strength(hardness, resistance);
    }

    /**
     * Returns exactly what metal does, whereas Powah's version of this helper also applies
     * noOcclusion.
     */
    public static BlockBehaviour.Properties metalNoSolid(BlockBehaviour.Properties properties, float hardness, float resistance) {
        return metal(properties, hardness, resistance);
    }
}
