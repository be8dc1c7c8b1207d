/*
 * Cable block that carries an AdvancedTier. The parent CableBlock is built with Tier.NITRO, and
 * the tier's cableTransfer is handed to PowahHooks as this block's transfer source.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.cable.CableBlock;

public class AdvancedCableBlock extends CableBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedCableBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// The method reference stays bound to this tier, so cableTransfer runs each time the hook
		// calls it, not once here.
		PowahHooks.setTransfer(this, advancedTier::cableTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
