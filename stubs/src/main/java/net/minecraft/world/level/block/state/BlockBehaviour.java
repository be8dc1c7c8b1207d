// Stand-in for Minecraft's BlockBehaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public Properties properties() {
        return properties;
    }

    public static class Properties {
        public float hardness, resistance;
        public boolean hasCollision = true, hasLootTable = true;
        public ToIntFunction<BlockState> lightEmission = s -> 0;

        public static Properties of() {
            return new Properties();
        }

        /**
         * Negative resistance stays; Minecraft clamps it to zero.
         */
        public Properties strength(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = resistance;
            return this;
        }

        public Properties noCollision() {
            // Minecraft also turns off occlusion; this stub doesn't.
            hasCollision = false;
            return this;
        }

        public Properties noLootTable() {
            hasLootTable = false;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> light) {
            lightEmission = light;
            return this;
        }
    }
}
