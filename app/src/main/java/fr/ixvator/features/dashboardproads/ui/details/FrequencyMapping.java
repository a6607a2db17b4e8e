/*
 * Builds a table once, at class load, that maps each Frequency ordinal to a case number: DAILY
 * gives 1, WEEKLY gives 2, MONTHLY gives 3, and any other constant gives 0.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import settings.period.Frequency;

public abstract class FrequencyMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] cases = new int[Frequency.values().length];
        // If a constant is missing at run time, its NoSuchFieldError is caught and that slot stays
        // 0, so the other slots are still filled.
        try {
            cases[Frequency.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[Frequency.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[Frequency.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = cases;
    }
}
