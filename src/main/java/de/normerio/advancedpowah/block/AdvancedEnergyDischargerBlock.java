/*
 * Energy discharger block that carries an AdvancedTier. It uses the same battery values as the
 * energy cell: the parent is built with Tier.NITRO, and batteryCapacity and batteryTransfer are
 * registered with PowahHooks.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.discharger.EnergyDischargerBlock;

public class AdvancedEnergyDischargerBlock extends EnergyDischargerBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedEnergyDischargerBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// Both hooks take references bound to the constructor argument, so they see the same tier
		// that getAdvancedTier returns.
		PowahHooks.setCapacity(this, advancedTier::batteryCapacity);
		PowahHooks.setTransfer(this, advancedTier::batteryTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
