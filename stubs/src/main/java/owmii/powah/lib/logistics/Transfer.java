// Stand-in for Powah's Transfer: which ways energy may move through a block's faces.
package owmii.powah.lib.logistics;

public enum Transfer {
    ALL(true, true), EXTRACT(true, false), RECEIVE(false, true), NONE(false, false);

    public final boolean canExtract, canReceive;

    Transfer(boolean canExtract, boolean canReceive) {
        this.canExtract = canExtract;
        this.canReceive = canReceive;
    }
}
