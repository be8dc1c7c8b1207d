package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.solar.SolarBlock;

/**
 * Solar block that carries an AdvancedTier. The parent is built with Tier.NITRO, and the generator
 * hooks are registered with generatorCapacity, generatorTransfer and passiveGeneration, not
 * activeGeneration.
 */
public class AdvancedSolarBlock extends SolarBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedSolarBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// passiveGeneration is shared with the thermo block, so changing it changes both
		// generators.
		PowahHooks.setGenerator(this,
				advancedTier::generatorCapacity,
				advancedTier::generatorTransfer,
				advancedTier::passiveGeneration);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
