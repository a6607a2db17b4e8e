/*
 * Turns a SnackbarResult ordinal into a switch case number: Dismissed gives 1, ActionPerformed
 * gives 2, any other constant 0.
 */
package app.dialog2;

import androidx.compose.material3.SnackbarResult;

public abstract class DismissActionSwitchMap {
    public static final int[] $SwitchMap$material$DismissAction;

    static {
        int[] cases = new int[SnackbarResult.values().length];
        // A constant missing at run time is skipped, and its slot stays 0.
        try {
            cases[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$material$DismissAction = cases;
    }
}
