// Stand-in for Minecraft's ValueInput: typed reads with defaults.
package net.minecraft.world.level.storage;

public interface ValueInput {
    boolean getBooleanOr(String key, boolean fallback);

    int getIntOr(String key, int fallback);

    long getLongOr(String key, long fallback);

    float getFloatOr(String key, float fallback);

    double getDoubleOr(String key, double fallback);

    String getStringOr(String key, String fallback);

    ValueInput childOrEmpty(String key);
}
