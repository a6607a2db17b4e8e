/*
 * Builds a table once, at class initialization, that maps each SnackbarResult ordinal to a switch
 * case number: Dismissed maps to 1, ActionPerformed to 2 and any other constant to 0.
 */
package app.draderix.ui;

import androidx.compose.material3.SnackbarResult;

/**
 * Maps snackbar results to switch case indices.
 */
public abstract class CloseActionMapping {

    public static final int[] $SwitchMap$app$material$SnackbarResult;

    static {
        int[] map = new int[SnackbarResult.values().length];
        try {
            // If a constant is missing at run time, the caught NoSuchFieldError leaves its slot at
            // 0 instead of failing initialization.
            map[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$material$SnackbarResult = map;
    }
}
