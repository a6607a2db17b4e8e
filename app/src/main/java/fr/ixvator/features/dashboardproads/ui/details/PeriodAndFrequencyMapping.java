package fr.ixvator.features.dashboardproads.ui.details;

import app.valderia.StatsPeriod;
import settings.period.Frequency;

/**
 * Holds two independent tables: StatsPeriod in $EnumSwitchMapping$0 and Frequency in
 * $EnumSwitchMapping$1. Each is indexed by the ordinal of its own enum.
 */
public abstract class PeriodAndFrequencyMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;

    static {
        int[] iArr = new int[StatsPeriod.values().length];
        try {
            iArr[StatsPeriod.SevenDays.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[StatsPeriod.ThirtyDays.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[StatsPeriod.TwoMonths.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[StatsPeriod.All.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Frequency gets its own array here, so its case numbers restart at 1 and do not follow on
        // from StatsPeriod.
        int[] iArr2 = new int[Frequency.values().length];
        try {
            iArr2[Frequency.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[Frequency.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[Frequency.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
