/*
 * Builds an array at class load, indexed by SnackbarOutcome ordinal: Dismissed maps to 1,
 * ActionPerformed maps to 2, and unlisted ordinals stay 0.
 */
package orderdetails2;

import app.snackbar.SnackbarOutcome;

/** Ordinal lookup table for switches over {@link SnackbarOutcome}. */
public abstract class DialogActionMap {
    public static final int[] $SwitchMap$app$snackbar$SnackbarOutcome;

    static {
        int[] ordinals = new int[SnackbarOutcome.values().length];
        // Swallowing NoSuchFieldError means a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[SnackbarOutcome.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarOutcome.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$snackbar$SnackbarOutcome = ordinals;
    }
}
