// Stand-in for Minecraft's ParticleTypes: particles are named by id.
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    public static final Identifier HAPPY_VILLAGER = Identifier.withDefaultNamespace("happy_villager");

    private ParticleTypes() {}
}
