/*
 * Builds a lookup table that turns each ProgressState ordinal into a case number, 1 for
 * IN_PROGRESS and 2 for DONE, so switches can branch on it.
 */
package app.injection2;

import app.order3.ProgressState;

public abstract class CancellationStatus {
    public static final int[] $SwitchMap$app$order3$ProgressState;

    static {
        // Slots for states not listed stay 0, and a constant missing at runtime is caught so the
        // table still loads.
        int[] is = new int[ProgressState.values().length];
        try {
            is[ProgressState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProgressState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$order3$ProgressState = is;
    }
}
