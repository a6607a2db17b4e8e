/*
 * Builds a lookup table once, when the class loads, from Lifecycle.Event ordinals to small case
 * numbers so a switch can branch on an event.
 */
package ads2;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle events to the branches of a switch over them. */
public abstract class LifecycleSwitchMap {

    /**
     * Index it with event.ordinal(): ON_PAUSE gives 1, ON_RESUME gives 2, and every other event
     * gives 0.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each assignment has its own catch, so a constant absent at run time leaves only its own
        // slot at 0.
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
