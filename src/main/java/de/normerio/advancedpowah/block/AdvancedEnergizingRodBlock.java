/*
 * Energizing rod block that carries an AdvancedTier. After the parent is built with Tier.NITRO,
 * two hooks are registered: rodCapacity as the capacity source and rodTransfer as the transfer
 * source.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.energizing.EnergizingRodBlock;

public class AdvancedEnergizingRodBlock extends EnergizingRodBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedEnergizingRodBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		// Java requires this super call first, so the hooks can only be registered once the parent
		// constructor has returned.
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		PowahHooks.setCapacity(this, advancedTier::rodCapacity);
		PowahHooks.setTransfer(this, advancedTier::rodTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
