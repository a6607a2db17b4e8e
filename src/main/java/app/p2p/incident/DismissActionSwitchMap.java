package app.p2p.incident;

import ui.snackbar.SnackbarOutcome;

// Ordinal lookup table used by switches over SnackbarOutcome.
public abstract class DismissActionSwitchMap {

    /**
     * Indexed by SnackbarOutcome ordinal; zero marks a constant with no case.
     */
    public static final int[] $SwitchMap$ui$snackbar$SnackbarOutcome;

    static {
        int[] outcomeOrdinals = new int[SnackbarOutcome.values().length];
        // A constant missing at runtime leaves its slot at zero, which sends it to the switch
        // default.
        try {
            outcomeOrdinals[SnackbarOutcome.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            outcomeOrdinals[SnackbarOutcome.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ui$snackbar$SnackbarOutcome = outcomeOrdinals;
    }
}
