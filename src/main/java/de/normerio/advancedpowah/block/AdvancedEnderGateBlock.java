/*
 * Ender gate block that carries an AdvancedTier. The parent is built with Tier.NITRO, and the
 * tier's cableTransfer, not batteryTransfer, is handed to PowahHooks as the transfer source.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.ender.EnderGateBlock;

public class AdvancedEnderGateBlock extends EnderGateBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedEnderGateBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		// The bound method reference is evaluated on each hook call, so this block never caches
		// the transfer value.
		PowahHooks.setTransfer(this, advancedTier::cableTransfer);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}
}
