/*
 * Builds a table once, when the class loads, that maps each SnackbarResult ordinal to a case
 * number: Dismissed maps to 1, ActionPerformed maps to 2, and any other slot stays 0.
 */
package app.savedsearch2;

import androidx.compose.material3.SnackbarResult;

// Maps enum ordinals to switch case indices.
public abstract class ActionResultOrdinalMap {
    public static final int[] $SwitchMap$E0$k5_2;

    static {
        int[] ordinals = new int[SnackbarResult.values().length];
        // Each constant is set in its own try block, so if one constant is missing at run time its
        // NoSuchFieldError is swallowed and its slot keeps 0.
        try {
            ordinals[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$E0$k5_2 = ordinals;
    }
}
