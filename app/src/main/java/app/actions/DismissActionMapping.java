/*
 * Maps SnackbarResult ordinals to case numbers at class load: Dismissed 1, ActionPerformed 2, both
 * in one table.
 */
package app.actions;

import androidx.compose.material3.SnackbarResult;

public abstract class DismissActionMapping {
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        // Sized from values(); a slot whose assignment throws NoSuchFieldError is left 0.
        int[] map = new int[SnackbarResult.values().length];
        try {
            map[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$material$SnackbarResult = map;
    }
}
