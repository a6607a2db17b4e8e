/*
 * Builds a table once at class load, indexed by SnackbarResult ordinal, that gives Dismissed case
 * number 1 and ActionPerformed case number 2, with all other slots left at 0.
 */
package app.conformity.photos;

import androidx.compose.material3.SnackbarResult;

/**
 * Same ordinal-to-case map as SnackbarResultSwitchMap, kept for a second switch over
 * SnackbarResult.
 */
public abstract class SecondSnackbarResultSwitchMap {
    public static final int[] $SwitchMap$material$SnackbarResult;

    static {
        int[] ordinals = new int[SnackbarResult.values().length];
        // Each lookup catches NoSuchFieldError, so if the runtime enum lacks that constant its
        // slot stays 0 and class initialization still completes.
        try {
            ordinals[SnackbarResult.Dismissed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SnackbarResult.ActionPerformed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$material$SnackbarResult = ordinals;
    }
}
