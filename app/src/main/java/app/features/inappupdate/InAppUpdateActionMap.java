package app.features.inappupdate;

import fr.ixvator.features.inappupdate.InAppUpdateNavigator;

// Ordinal lookup table for switches over InAppUpdateNavigator.Action.
public abstract class InAppUpdateActionMap {
    public static final int[] $SwitchMap$fr$ixvator$features$inappupdate$InAppUpdateNavigator$Action;

    static {
        // The array is sized to every current Action constant. Any constant not listed maps to 0,
        // which is the default case of the switch.
        int[] is = new int[InAppUpdateNavigator.Action.values().length];
        try {
            is[InAppUpdateNavigator.Action.START_UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[InAppUpdateNavigator.Action.FINISH_FLEXIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$inappupdate$InAppUpdateNavigator$Action = is;
    }
}
