/*
 * Builds a table from SnackbarResult ordinals to case numbers, 1 for ActionPerformed and 2 for
 * Dismissed, so a switch can branch on them; unlisted ordinals stay 0.
 */
package app.callbacks11;

import androidx.compose.material3.SnackbarResult;

public abstract class ModalActionMapping {
    public static final int[] $SwitchMap$androidx$compose$material3$SnackbarResult;

    static {
        int[] mapping = new int[SnackbarResult.values().length];
        // A constant missing at run time throws NoSuchFieldError, which is caught so that slot
        // keeps 0.
        try {
            mapping[SnackbarResult.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SnackbarResult.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$SnackbarResult = mapping;
    }
}
