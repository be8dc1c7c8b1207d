// Stand-in for Minecraft's CompoundTag: a keyed map that serves as saved data and sync data.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class CompoundTag implements ValueInput, ValueOutput {
    private final Map<String, Object> values = new TreeMap<>();

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    /**
     * Nested compounds are replaced and values shared here, unlike Minecraft's merge, which merges
     * nested compounds recursively and copies values.
     */
    public void merge(CompoundTag other) {
        values.putAll(other.values);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public void putBoolean(String key, boolean value) { values.put(key, value); }

    public void putInt(String key, int value) { values.put(key, value); }

    public void putLong(String key, long value) { values.put(key, value); }

    public void putFloat(String key, float value) { values.put(key, value); }

    public void putDouble(String key, double value) { values.put(key, value); }

    public void putString(String key, String value) { values.put(key, value); }

    public CompoundTag child(String key) {
        CompoundTag child = new CompoundTag();
        values.put(key, child);
        return child;
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return values.get(key) instanceof Boolean b ? b : fallback;
    }

    public int getIntOr(String key, int fallback) {
        return values.get(key) instanceof Number n ? n.intValue() : fallback;
    }

    public long getLongOr(String key, long fallback) {
        return values.get(key) instanceof Number n ? n.longValue() : fallback;
    }

    public float getFloatOr(String key, float fallback) {
        return values.get(key) instanceof Number n ? n.floatValue() : fallback;
    }

    public double getDoubleOr(String key, double fallback) {
        return values.get(key) instanceof Number n ? n.doubleValue() : fallback;
    }

    public String getStringOr(String key, String fallback) {
        return values.get(key) instanceof String s ? s : fallback;
    }

    public CompoundTag childOrEmpty(String key) {
        return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
