// Stand-in for Powah's Util: number formats for screens and tooltips.
package owmii.powah.util;

import java.util.Locale;

public final class Util {
    private static final String UNITS = "kMGTPE";

    private Util() {}

    public static String addCommas(long value) {
        return String.format(Locale.ROOT, "%,d", value);
    }

    /** Below 1,000 the number itself; above, one decimal and a unit, e.g. 12.5k. */
    public static String numFormat(long value) {
        if (Math.abs(value) < 1000)
            return Long.toString(value);
        int unit = (int) (Math.log10(Math.abs((double) value)) / 3);
        String text = String.format(Locale.ROOT, "%.1f", value / Math.pow(1000, unit));
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + UNITS.charAt(unit - 1);
    }
}
