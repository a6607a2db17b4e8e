/*
 * Maps four Lifecycle events by ordinal to case numbers 1 to 4 (ON_START, ON_STOP, ON_RESUME,
 * ON_PAUSE) for switch statements. Events not listed, such as ON_CREATE or ON_DESTROY, keep slot
 * value 0.
 */
package app.lifecycle.compose;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$w_2;

    static {
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$w_2 = eventMap;
    }
}
