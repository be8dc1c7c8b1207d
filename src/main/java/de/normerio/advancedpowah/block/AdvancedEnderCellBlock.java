/*
 * Ender cell block that carries an AdvancedTier. The parent is built with Tier.NITRO, and only a
 * transfer hook is registered, using the tier's batteryTransfer. No capacity hook is set here.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.ender.EnderCellBlock;

public class AdvancedEnderCellBlock extends EnderCellBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedEnderCellBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// The parameter is used rather than the field, so this call does not depend on the
		// assignment above.
		PowahHooks.setTransfer(this, advancedTier::batteryTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
