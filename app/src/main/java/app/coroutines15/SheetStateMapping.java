/*
 * Builds an array at class load, indexed by SheetValue ordinal, with Hidden as 1, Expanded as 2,
 * PartiallyExpanded as 3 and any other ordinal left at 0.
 */
package app.coroutines15;

import androidx.compose.material3.SheetValue;

// Maps each sheet value's ordinal to a switch case label.
public abstract class SheetStateMapping {
    public static final int[] sheetValueSwitchMap;

    static {
        int[] ordinals = new int[SheetValue.values().length];
        // Each lookup has its own try, so a constant missing at runtime leaves only its own slot
        // at 0 and the rest still fill in.
        try {
            ordinals[SheetValue.Hidden.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SheetValue.Expanded.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SheetValue.PartiallyExpanded.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        sheetValueSwitchMap = ordinals;
    }
}
