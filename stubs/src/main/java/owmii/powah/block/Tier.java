// Stand-in for Powah's Tier: its seven tiers.
package owmii.powah.block;

import java.util.Locale;

public enum Tier {
    STARTER, BASIC, HARDENED, BLAZING, NIOTIC, SPIRITED, NITRO;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
