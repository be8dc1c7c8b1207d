/*
 * Player transmitter block that carries an AdvancedTier. It registers the battery capacity and
 * transfer hooks, plus a transmitter charging speed taken from the tier's chargingTransfer, the
 * same source the energy hopper uses for its charging rate.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.transmitter.PlayerTransmitterBlock;

public class AdvancedPlayerTransmitterBlock extends PlayerTransmitterBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedPlayerTransmitterBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		PowahHooks.setCapacity(this, advancedTier::batteryCapacity);
		PowahHooks.setTransfer(this, advancedTier::batteryTransfer);
		// Each of the three hooks receives its own bound reference, so every value is read from
		// the tier when the hook asks for it.
		PowahHooks.setTransmitterChargingSpeed(this, advancedTier::chargingTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
