/*
 * Builds, once at class load, a table from ProgressState ordinals to the case numbers 1 and 2.
 */
package dalbevia.status;

import app.order3.ProgressState;

public abstract class StatusSwitchMapping {
    // Maps each ProgressState ordinal to its switch case index.
    public static final int[] progressStateSwitchMap;

    static {
        // Ordinals not listed stay 0. Each NoSuchFieldError is swallowed, so a missing constant
        // leaves its slot at 0 and class initialization still succeeds.
        int[] ordinals = new int[ProgressState.values().length];
        try {
            ordinals[ProgressState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProgressState.DONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        progressStateSwitchMap = ordinals;
    }
}
