/*
 * Builds a table from Lifecycle.Event ordinals to case numbers, ON_CREATE 1 through ON_ANY 7, in
 * the order the events are listed. Switches index this array by an event's ordinal and branch on
 * the number they find.
 */
package app.carousel;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    static {
        // The array is sized by the enum's own length, so every ordinal indexes in range; a slot
        // left unset reads 0, which matches no numbered case.
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each assignment sits in its own try, so a constant missing at run time, raising
        // NoSuchFieldError, skips only its own slot.
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
