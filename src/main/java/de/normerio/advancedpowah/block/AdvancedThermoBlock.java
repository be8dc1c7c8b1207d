package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.thermo.ThermoBlock;

/**
 * Thermo block that carries an AdvancedTier. Like the solar block, it passes generatorCapacity,
 * generatorTransfer and passiveGeneration to PowahHooks.setGenerator after the parent is built
 * with Tier.NITRO.
 */
public class AdvancedThermoBlock extends ThermoBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedThermoBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// The references are bound to the constructor argument, which is also stored and returned
		// by getAdvancedTier.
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
