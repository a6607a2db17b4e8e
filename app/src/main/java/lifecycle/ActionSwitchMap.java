/*
 * Builds a table once, when the class loads, from SnackbarResult ordinals to case numbers for
 * switching on a snackbar result.
 */
package lifecycle;

import androidx.compose.material3.SnackbarResult;

/** Maps snackbar results to the branches of a switch over them. */
public abstract class ActionSwitchMap {

    /**
     * Index it with result.ordinal(): Dismissed gives 1, ActionPerformed gives 2, and anything
     * else gives 0.
     */
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        int[] ordinals = new int[SnackbarResult.values().length];
        try {
            ordinals[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$material$SnackbarResult = ordinals;
    }
}
