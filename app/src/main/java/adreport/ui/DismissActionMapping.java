/*
 * Builds an int table indexed by SnackbarResult ordinal: ActionPerformed gets 1, Dismissed gets 2,
 * and any other entry stays 0. Each write is guarded, so a missing constant leaves its slot 0.
 */
package adreport.ui;

import androidx.compose.material3.SnackbarResult;

/** Maps snackbar results to switch indexes. */
public abstract class DismissActionMapping {
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        int[] is = new int[SnackbarResult.values().length];
        try {
            is[SnackbarResult.ActionPerformed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SnackbarResult.Dismissed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$material$SnackbarResult = is;
    }
}
