package fr.ixvator.features.dashboardproads.ui.details;

import settings.period.Frequency;

/**
 * Maps Frequency ordinals to cases 1 to 3. A missing constant leaves its slot at 0.
 */
public abstract class FrequencyMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[Frequency.values().length];
        try {
            iArr[Frequency.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Frequency.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Frequency.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
