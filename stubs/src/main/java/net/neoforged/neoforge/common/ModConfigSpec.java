// Stand-in for NeoForge's ModConfigSpec: ranged values read from a TOML file, corrected to defaults.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** As NeoForge does: a missing or out-of-range value takes its default, and the file is written back. */
    public void load(Path file) throws java.io.IOException {
        // NeoForge's spec has no load method that takes a path; this stub parses, corrects and
        // rewrites the file itself.
        Files.createDirectories(file.toAbsolutePath().getParent());
        Config config = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING);
        for (ConfigValue<?> value : values)
            value.load(config);
        TomlFormat.instance().createWriter().write(config, file, WritingMode.REPLACE);
        loaded = true;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public LongValue defineInRange(String name, long def, long min, long max) {
            return add(new LongValue(key(name), def, min, max));
        }

        public DoubleValue defineInRange(String name, double def, double min, double max) {
            return add(new DoubleValue(key(name), def, min, max));
        }

        private List<String> key(String name) {
            List<String> key = new ArrayList<>(path);
            key.add(name);
            return key;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(values);
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        private final List<String> path;
        private final T def, min, max;
        private final Function<Number, T> convert;
        private T value;

        ConfigValue(List<String> path, T def, T min, T max, Function<Number, T> convert) {
            this.path = path;
            this.def = def;
            this.min = min;
            this.max = max;
            this.convert = convert;
        }

        public T get() {
            if (value == null)
                throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }

        public T getDefault() {
            return def;
        }

        void load(Config config) {
            T read = config.get(path) instanceof Number n ? convert.apply(n) : null;
            if (read == null || read.compareTo(min) < 0 || read.compareTo(max) > 0) {
                read = def;
                config.set(path, def);
            }
            value = read;
        }
    }

    public static class LongValue extends ConfigValue<Long> {
        LongValue(List<String> path, long def, long min, long max) {
            super(path, def, min, max, n -> n instanceof Double || n instanceof Float ? null : n.longValue());
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double def, double min, double max) {
            super(path, def, min, max, Number::doubleValue);
        }
    }
}
