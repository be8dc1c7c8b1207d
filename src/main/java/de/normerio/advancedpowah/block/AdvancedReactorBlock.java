/*
 * Reactor block that carries an AdvancedTier. Its generator hooks use reactorCapacity,
 * reactorTransfer and reactorGeneration. getTicker wraps the parent's server-side ticker so that
 * running reactors burn extra fuel, scaled by the tier's reactorFuelMultiplier.
 */
package de.normerio.advancedpowah.block;

import de.normerio.advancedpowah.AdvancedTier;
import de.normerio.advancedpowah.PowahHooks;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

import owmii.powah.block.Tier;
import owmii.powah.block.reactor.ReactorBlock;
import owmii.powah.block.reactor.ReactorBlockEntity;

public class AdvancedReactorBlock extends ReactorBlock implements AdvancedTiered
{
	private final AdvancedTier advancedTier;

	public AdvancedReactorBlock(final BlockBehaviour.Properties properties, final AdvancedTier advancedTier)
	{
		super(properties, Tier.NITRO);
		this.advancedTier = advancedTier;
		PowahHooks.setGenerator(this,
				advancedTier::reactorCapacity,
				advancedTier::reactorTransfer,
				advancedTier::reactorGeneration);
	}

	@Override
	public AdvancedTier getAdvancedTier()
	{
		return this.advancedTier;
	}

	@Override
	public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(
			final Level level, final BlockState state,
			final BlockEntityType<T> blockEntityType)
	{
		final BlockEntityTicker<T> powahTicker = super.getTicker(level, state, blockEntityType);
		// The wrapper is only added when a parent ticker exists and the level is not client-side.
		// Otherwise the parent's result, which may be null, is returned unchanged.
		if(powahTicker != null && !level.isClientSide())
		{
			// Chain extra fuel consumption so total equals fuelMultiplier * base consumption.
			// The base ticker already consumed (1 * consumption) fuel internally.
			return (tickLevel, pos, tickState, blockEntity) ->
			{
				powahTicker.tick(tickLevel, pos, tickState, blockEntity);
				// Extra fuel is only taken when the entity is a ReactorBlockEntity that isRunning
				// after the base tick. calcConsumption is read after that tick has run.
				if(blockEntity instanceof final ReactorBlockEntity reactor && reactor.isRunning())
				{
					// Example: multiplier 3.0 and consumption 0.5 give extra (3.0 - 1.0) * 0.5 =
					// 1.0.
					final double extra = (this.advancedTier.reactorFuelMultiplier() - 1.0)
							* reactor.calcConsumption();
					// A multiplier of 1.0 or less gives zero or negative extra, so fuel.back is
					// skipped.
					if(extra > 0)
					{
						reactor.fuel.back(extra);
					}
				}
			};
		}
		return powahTicker;
	}
}
