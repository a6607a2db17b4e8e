/*
 * Builds, at class load, an array from RefreshFrequency ordinal to case number: NIGHTLY is 1,
 * WEEKLY is 2, and everything else is 0. A NoSuchFieldError for a missing constant is ignored,
 * leaving that slot 0.
 */
package app.paging;

import app.schedule.RefreshFrequency;

/**
 * Ordinal lookup table used by switches over {@link RefreshFrequency}.
 */
public abstract class RefreshFrequencyMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] $EnumSwitchMapping$02 = new int[RefreshFrequency.values().length];
        try {
            $EnumSwitchMapping$02[RefreshFrequency.NIGHTLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $EnumSwitchMapping$02[RefreshFrequency.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = $EnumSwitchMapping$02;
    }
}
