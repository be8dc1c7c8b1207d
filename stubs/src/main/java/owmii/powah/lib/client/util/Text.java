// Stand-in for Powah's Text helpers.
package owmii.powah.lib.client.util;

import net.minecraft.network.chat.Component;

public final class Text {
    public static final Component COLON = Component.literal(": ");

    private Text() {}
}
