/*
 * Builds a table indexed by SnackbarResult ordinal that maps Dismissed to 1 and ActionPerformed to
 * 2 for switch dispatch; any other ordinal stays 0.
 */
package app.compose13;

import androidx.compose.material3.SnackbarResult;

public abstract class DismissSwitchMap {
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        int[] cases = new int[SnackbarResult.values().length];
        // If a constant is missing at runtime, its slot stays 0 and class loading still succeeds.
        try {
            cases[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$material$SnackbarResult = cases;
    }
}
