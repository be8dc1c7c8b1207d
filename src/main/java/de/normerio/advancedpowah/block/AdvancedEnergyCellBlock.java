/*
 * Energy cell block that carries an AdvancedTier. The parent is built with Tier.NITRO, then the
 * tier's batteryCapacity and batteryTransfer are registered with PowahHooks as the capacity and
 * transfer sources.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.energycell.EnergyCellBlock;

public class AdvancedEnergyCellBlock extends EnergyCellBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedEnergyCellBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// Both hooks receive this block as their key, and each takes a method reference bound to
		// the given tier.
		PowahHooks.setCapacity(this, advancedTier::batteryCapacity);
		PowahHooks.setTransfer(this, advancedTier::batteryTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
