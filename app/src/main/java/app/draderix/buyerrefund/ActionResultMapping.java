/*
 * Table built at class load that maps SnackbarResult ordinals to case numbers, 1 for Dismissed and
 * 2 for ActionPerformed.
 */
package app.draderix.buyerrefund;

import androidx.compose.material3.SnackbarResult;

public abstract class ActionResultMapping {
    public static final int[] $SwitchMap$material$SnackbarOutcome;

    static {
        // Sized to all SnackbarResult constants; slots not set stay 0, the default case.
        int[] map = new int[SnackbarResult.values().length];
        try {
            map[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$material$SnackbarOutcome = map;
    }
}
