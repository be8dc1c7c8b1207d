// Stand-in for Minecraft's render submission: records each model submitted with texture, tint and fill.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.resources.Identifier;

public class SubmitNodeCollector {
    public final List<String> submitted = new ArrayList<>();

    public void submitModel(Identifier texture, int tint, float fill) {
        submitted.add(String.format(Locale.ROOT, "%s tint=#%08X fill=%.2f", texture, tint, fill));
    }
}
