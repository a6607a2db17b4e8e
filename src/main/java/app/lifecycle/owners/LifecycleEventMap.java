package app.lifecycle.owners;

import androidx.lifecycle.w_2;

// Ordinal lookup table used by switch statements over lifecycle events.
public abstract class LifecycleEventMap {
    /**
     * Indexed by enum ordinal; 0 means the constant is not mapped.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$w_2;

    static {
        int[] ordinals = new int[w_2.values().length];
        try {
            // Each entry sits in its own try so a constant missing at runtime leaves only that
            // slot at 0.
            ordinals[w_2.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[w_2.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[w_2.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[w_2.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[w_2.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[w_2.ON_PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[w_2.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$w_2 = ordinals;
    }
}
