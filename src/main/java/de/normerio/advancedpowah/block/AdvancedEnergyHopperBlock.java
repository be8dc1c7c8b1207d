/*
 * Energy hopper block that carries an AdvancedTier. Beyond the battery capacity and transfer
 * hooks, it registers a third hook that draws the hopper's charging rate from the tier's
 * chargingTransfer, not from batteryTransfer.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.hopper.EnergyHopperBlock;

public class AdvancedEnergyHopperBlock extends EnergyHopperBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedEnergyHopperBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		PowahHooks.setCapacity(this, advancedTier::batteryCapacity);
		PowahHooks.setTransfer(this, advancedTier::batteryTransfer);
		// The charging rate is a separate hook, so the rate at which items are charged can differ
		// from the block's own transfer.
		PowahHooks.setHopperChargingRate(this, advancedTier::chargingTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
