/*
 * Maps each BadgeStyle ordinal to a fixed case number, Filled to 1 and Tinted to 2, so switches
 * use stable numbers whatever the ordinals are.
 */
package app.snackbar;

public abstract class BadgeStyleMapping {
    public static final int[] $SwitchMap$snackbar$BadgeStyle;

    // Constants missing at runtime are skipped.
    static {
        // Any slot not assigned below stays 0.
        int[] mapping = new int[BadgeStyle.values().length];
        try {
            mapping[BadgeStyle.Filled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeStyle.Tinted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$snackbar$BadgeStyle = mapping;
    }
}
