// Stand-in for Powah's player transmitter block: its block entity is Powah's player transmitter type; it charges items at its own rate.
package owmii.powah.block.transmitter;

import java.util.function.LongSupplier;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class PlayerTransmitterBlock extends PowahBaseEnergyBlock<PlayerTransmitterBlock> {
    private LongSupplier chargingSpeedSupplier = () -> 0;

    public PlayerTransmitterBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.PLAYER_TRANSMITTER);
    }

    public long getChargingSpeed() {
        return chargingSpeedSupplier.getAsLong();
    }
}
