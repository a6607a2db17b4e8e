/*
 * Maps SnackbarResult ordinals to switch case numbers at class load, Dismissed to 1 and
 * ActionPerformed to 2.
 */
package app.jallemex.ui;

import androidx.compose.material3.SnackbarResult;

public abstract class ActionResultMapping {
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        int[] mapping = new int[SnackbarResult.values().length];
        // NoSuchFieldError is ignored, so a constant missing at run time leaves its slot 0.
        try {
            mapping[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$material$SnackbarResult = mapping;
    }
}
