/*
 * Maps ActionData ordinals to case numbers once at class load: INVEST gives 1, INHABIT gives 2,
 * and every other constant 0. A constant missing at run time is skipped, leaving its slot 0.
 */
package app.enums;

import app.project.ActionData;

/**
 * Ordinal lookup table used by switches over {@link ActionData}.
 */
public abstract class ActionSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] $EnumSwitchMapping$02 = new int[ActionData.values().length];
        try {
            $EnumSwitchMapping$02[ActionData.INVEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[ActionData.INHABIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = $EnumSwitchMapping$02;
    }
}
