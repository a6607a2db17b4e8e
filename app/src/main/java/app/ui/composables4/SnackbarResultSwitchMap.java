/*
 * Maps each SnackbarResult ordinal to a switch case number: Dismissed gives 1, ActionPerformed
 * gives 2, and any other slot stays 0.
 */
package app.ui.composables4;

import androidx.compose.material3.SnackbarResult;

/* Switch table from snackbar result ordinals to case labels. */
public abstract class SnackbarResultSwitchMap {
    public static final int[] $SwitchMap$SnackbarResult;

    static {
        int[] is = new int[SnackbarResult.values().length];
        // A missing enum constant is skipped, leaving its slot 0 instead of failing class loading.
        try {
            is[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$SnackbarResult = is;
    }
}
