/*
 * Lookup table from SnackbarResult ordinals to case numbers: Dismissed gives 1, ActionPerformed
 * gives 2, and any other slot stays 0, matching no case.
 */
package app.p2p.incident;

import androidx.compose.material3.SnackbarResult;

// Ordinal lookup table used by switches over SnackbarOutcome.
public abstract class DismissActionSwitchMap {

    public static final int[] $SwitchMap$ui$snackbar$SnackbarOutcome;

    static {
        // Each write is guarded so a constant missing at run time leaves 0 rather than breaking
        // class initialisation.
        int[] outcomeOrdinals = new int[SnackbarResult.values().length];
        try {
            outcomeOrdinals[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            outcomeOrdinals[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ui$snackbar$SnackbarOutcome = outcomeOrdinals;
    }
}
