// Stand-in for Powah's IEnergyContainingItem: an item that stores energy.
package owmii.powah.lib.item;

public interface IEnergyContainingItem {
    Info getEnergyInfo();

    record Info(long capacity, long transfer) {
    }
}
