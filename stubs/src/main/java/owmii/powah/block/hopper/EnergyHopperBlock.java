// Stand-in for Powah's energy hopper block: its block entity is Powah's energy hopper type; it charges items at its own rate.
package owmii.powah.block.hopper;

import java.util.function.LongSupplier;

import net.minecraft.world.level.block.state.BlockBehaviour;

import owmii.powah.block.Tier;
import owmii.powah.block.Tiles;
import owmii.powah.lib.block.PowahBaseEnergyBlock;

public class EnergyHopperBlock extends PowahBaseEnergyBlock<EnergyHopperBlock> {
    private LongSupplier chargingRateSupplier = () -> 0;

    public EnergyHopperBlock(BlockBehaviour.Properties properties, Tier tier) {
        super(properties, tier, Tiles.ENERGY_HOPPER);
    }

    public long getChargingRate() {
        return chargingRateSupplier.getAsLong();
    }
}
