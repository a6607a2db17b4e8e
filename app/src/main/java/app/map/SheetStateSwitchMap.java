/*
 * Builds a table from SheetValue ordinals to switch case numbers, Expanded 1, PartiallyExpanded 2,
 * Hidden 3, with each store guarded so a constant missing at run time leaves its slot 0.
 */
package app.map;

import androidx.compose.material3.SheetValue;

public abstract class SheetStateSwitchMap {
    public static final int[] $SwitchMap$app$chat$SheetValue;

    static {
        int[] cases = new int[SheetValue.values().length];
        try {
            cases[SheetValue.Expanded.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SheetValue.PartiallyExpanded.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SheetValue.Hidden.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$chat$SheetValue = cases;
    }
}
