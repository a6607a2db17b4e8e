/*
 * Builds one table at class load: EDIT_TRACKING gets case 1, ADD_TRACKING case 2, and any other
 * TrackingAction ordinal keeps 0.
 */
package adtype;

import app.order3.TrackingAction;

public abstract class TrackingSwitchMap {
    // Maps enum ordinals to switch case indices.
    public static final int[] $SwitchMap$app$order3$TrackingAction;

    static {
        // Sized from values(), so every ordinal indexes it.
        int[] is = new int[TrackingAction.values().length];
        try {
            is[TrackingAction.EDIT_TRACKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TrackingAction.ADD_TRACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$order3$TrackingAction = is;
    }
}
