// Stand-in for Minecraft's I18n.
package net.minecraft.client.resources.language;

import net.minecraft.locale.Language;

public final class I18n {
    private I18n() {}

    public static String get(String key, Object... args) {
        return Language.getInstance().format(key, args);
    }
}
