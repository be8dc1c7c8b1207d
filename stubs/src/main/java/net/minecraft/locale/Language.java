// Stand-in for Minecraft's Language: en_us translations from every assets/*/lang on the classpath.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.resources.ResourceManager;

public final class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    public static Language getInstance() {
        if (instance == null) {
            instance = new Language();
            ResourceManager.listJson("assets", "lang").forEach((id, json) -> {
                if (id.getPath().equals("en_us"))
                    json.getAsJsonObject().entrySet().forEach(e -> instance.entries.put(e.getKey(), e.getValue().getAsString()));
            });
        }
        return instance;
    }

    public String format(String key, Object... args) {
        String pattern = entries.getOrDefault(key, key);
        Object[] plain = new Object[args.length];
        for (int i = 0; i < args.length; i++)
            plain[i] = args[i] instanceof Component c ? c.getString() : args[i];
        try {
            return String.format(Locale.ROOT, pattern, plain);
        } catch (IllegalFormatException e) {
            // A bad pattern returns it unchanged here; Minecraft's I18n prefixes it with "Format
            // error: ".
            return pattern;
        }
    }
}
