// Stand-in for Minecraft's SpecialModelRenderer: an item drawn by code, decoded from its item definition.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

public interface SpecialModelRenderer<T> {
    void submit(T argument, SubmitNodeCollector collector);

    T extractArgument(ItemStack stack);

    interface Unbaked {
        SpecialModelRenderer<?> bake();

        MapCodec<? extends Unbaked> type();
    }
}
