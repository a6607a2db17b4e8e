/*
 * Builds a lookup table from SnackbarResult ordinals to case numbers: Dismissed maps to 1 and
 * ActionPerformed to 2, and any other slot stays 0.
 */
package app.elronix.ui;

import androidx.compose.material3.SnackbarResult;

public abstract class DialogActionMapping {
    public static final int[] $SwitchMap$E0$k5_2;

    static {
        int[] is = new int[SnackbarResult.values().length];
        try {
            is[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$E0$k5_2 = is;
    }
}
