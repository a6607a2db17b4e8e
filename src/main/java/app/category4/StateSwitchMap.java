package app.category4;

import app.state.ActivityState;

public abstract class StateSwitchMap {
    // Maps ActivityState ordinals to switch case labels; constants missing at runtime are skipped.
    public static final int[] $SwitchMap$app$state$ActivityState;

    static {
        // Entries stay 0 for any constant without a case, so a switch on them falls through to its
        // default branch.
        int[] ordinals = new int[ActivityState.values().length];
        try {
            // Each constant is set in its own try so one missing constant does not stop the rest
            // from being mapped.
            ordinals[ActivityState.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ActivityState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$state$ActivityState = ordinals;
    }
}
