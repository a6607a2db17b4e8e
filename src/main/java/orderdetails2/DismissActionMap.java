/*
 * At class load, maps each SnackbarOutcome ordinal to a small int: Dismissed is 1, ActionPerformed
 * is 2, and anything else stays 0.
 */
package orderdetails2;

import app.snackbar.SnackbarOutcome;

/** Ordinal lookup table for switches over {@link SnackbarOutcome}. */
public abstract class DismissActionMap {
    public static final int[] $SwitchMap$app$snackbar$SnackbarOutcome;

    static {
        int[] ordinals = new int[SnackbarOutcome.values().length];
        // Each assignment has its own try, so one missing constant skips only its slot and the
        // other entry is still filled.
        try {
            ordinals[SnackbarOutcome.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarOutcome.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$snackbar$SnackbarOutcome = ordinals;
    }
}
