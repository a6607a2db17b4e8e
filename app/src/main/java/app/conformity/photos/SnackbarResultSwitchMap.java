/*
 * Maps a SnackbarResult ordinal to a switch case number, Dismissed to 1 and ActionPerformed to 2,
 * and builds the table once when the class loads.
 */
package app.conformity.photos;

import androidx.compose.material3.SnackbarResult;

public abstract class SnackbarResultSwitchMap {
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        int[] ordinals = new int[SnackbarResult.values().length];
        // A constant missing at run time is skipped, and its slot stays 0, the default case.
        try {
            ordinals[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$material$SnackbarResult = ordinals;
    }
}
