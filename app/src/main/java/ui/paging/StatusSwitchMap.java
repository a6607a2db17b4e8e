/*
 * Builds a ProgressState table once, at class load, that maps each constant's ordinal to a case
 * number: IN_PROGRESS gives 1, DONE gives 2, and any other constant gives 0.
 */
package ui.paging;

import app.order3.ProgressState;

// Ordinal lookup table for switches over ProgressState
public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$progress$ProgressState;

    static {
        int[] ordinals = new int[ProgressState.values().length];
        // If a constant cannot be resolved at run time, the NoSuchFieldError is swallowed and its
        // slot stays 0 instead of class initialization failing.
        try {
            ordinals[ProgressState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ProgressState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$progress$ProgressState = ordinals;
    }
}
