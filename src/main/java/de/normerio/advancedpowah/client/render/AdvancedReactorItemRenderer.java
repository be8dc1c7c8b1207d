package de.normerio.advancedpowah.client.render;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import de.normerio.advancedpowah.AdvancedPowah;
import de.normerio.advancedpowah.AdvancedTier;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/**
 * Draws a reactor item in its advanced tier. The tier comes from the item definition, so the
 * stack itself is not needed.
 */
public class AdvancedReactorItemRenderer implements SpecialModelRenderer<Void> {
    /**
     * The special model type the reactor item definitions name.
     */
    public static final Identifier ID = AdvancedPowah.id("reactor");

    private final AdvancedTier tier;

    public AdvancedReactorItemRenderer(AdvancedTier tier) {
        this.tier = tier;
    }

    @Override
    public void submit(Void argument, SubmitNodeCollector collector) {
        collector.submitModel(ReactorTextures.block(tier), 0xFFFFFFFF, 1);
    }

    @Override
    public Void extractArgument(ItemStack stack) {
        return null;
    }

    /**
     * The JSON shape is {"type": "advancedpowah:reactor", "tier": "<tier id>"}.
     */
    public record Unbaked(AdvancedTier tier) implements SpecialModelRenderer.Unbaked {
        public static final MapCodec<Unbaked> MAP_CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
                AdvancedTier.CODEC.fieldOf("tier").forGetter(Unbaked::tier)
        ).apply(instance, Unbaked::new));

        @Override
        public SpecialModelRenderer<?> bake() {
            return new AdvancedReactorItemRenderer(tier);
        }

        @Override
        public MapCodec<Unbaked> type() {
            return MAP_CODEC;
        }
    }
}
