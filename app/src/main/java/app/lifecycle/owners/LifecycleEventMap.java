/*
 * Builds a lookup table once, when the class loads. The table maps each Lifecycle.Event ordinal to
 * a small case number, from ON_CREATE as 1 through ON_ANY as 7, so switch statements can branch on
 * fixed constants instead of on ordinals.
 */
package app.lifecycle.owners;

import androidx.lifecycle.Lifecycle;

// Ordinal lookup table used by switch statements over lifecycle events.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$w_2;

    static {
        // Sized by the current enum length, so any event not listed below keeps 0, which a switch
        // then treats as its default case.
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // leaves the other slots filled.
        try {
            ordinals[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // The field is published only after every slot has been set.
        $SwitchMap$androidx$lifecycle$w_2 = ordinals;
    }
}
