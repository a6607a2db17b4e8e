/*
 * Maps each SnackbarResult ordinal to a switch case number: Dismissed gives 1, ActionPerformed
 * gives 2, and any other constant keeps 0.
 */
package adoptions.ui3;

import androidx.compose.material3.SnackbarResult;

public abstract class ActionResultMapping {
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        int[] cases = new int[SnackbarResult.values().length];
        // If a constant is missing at run time, only its entry is skipped and the table is still
        // published.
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
