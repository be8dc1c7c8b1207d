// Stand-in for Powah's Ticker: a countdown with a maximum, saved under a key.
package owmii.powah.util;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class Ticker {
    private double max, ticks;

    public Ticker(double max) {
        this.max = max;
    }

    public static Ticker empty() {
        return new Ticker(0);
    }

    public boolean isEmpty() {
        return ticks <= 0;
    }

    public double getTicks() {
        return ticks;
    }

    public double getMax() {
        return max;
    }

    public void setAll(double value) {
        max = ticks = value;
    }

    public void add(double amount) {
        ticks = Math.min(max, ticks + amount);
    }

    public void back(double amount) {
        ticks = Math.max(0, ticks - amount);
    }

    public void read(ValueInput input, String key) {
        ValueInput child = input.childOrEmpty(key);
        max = child.getDoubleOr("max", max);
        ticks = child.getDoubleOr("ticks", 0);
    }

    public void write(ValueOutput output, String key) {
        ValueOutput child = output.child(key);
        child.putDouble("max", max);
        child.putDouble("ticks", ticks);
    }
}
