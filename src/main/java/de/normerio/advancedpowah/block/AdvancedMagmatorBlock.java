/*
 * Magmator block that carries an AdvancedTier. It registers the same generator hooks as the
 * furnator: generatorCapacity, generatorTransfer and activeGeneration, all passed to
 * PowahHooks.setGenerator after the parent is built with Tier.NITRO.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.magmator.MagmatorBlock;

public class AdvancedMagmatorBlock extends MagmatorBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedMagmatorBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// It shares activeGeneration with the furnator, so changing that tier method affects both
		// blocks.
		PowahHooks.setGenerator(this,
				advancedTier::generatorCapacity,
				advancedTier::generatorTransfer,
				advancedTier::activeGeneration);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
