/*
 * Maps each SnackbarDuration ordinal to a fixed case number: Indefinite 1, Long 2, Short 3.
 */
package app.snackbar;

import androidx.compose.material3.SnackbarDuration;

public abstract class SizeClassMapping {
    public static final int[] $SwitchMap$material3$SnackbarDuration;

    // Constants missing at runtime are skipped.
    static {
        // The length comes from the enum loaded at run time, so any constant not listed here keeps
        // case number 0.
        int[] mapping = new int[SnackbarDuration.values().length];
        try {
            mapping[SnackbarDuration.Indefinite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SnackbarDuration.Long.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SnackbarDuration.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$material3$SnackbarDuration = mapping;
    }
}
