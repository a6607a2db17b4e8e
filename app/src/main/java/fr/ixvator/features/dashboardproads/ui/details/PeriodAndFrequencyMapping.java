/*
 * Holds two lookup tables that are filled once, at class load. $EnumSwitchMapping$0 maps
 * StatsPeriod ordinals and $EnumSwitchMapping$1 maps Frequency ordinals to small case numbers. Any
 * constant not listed keeps 0.
 */
package fr.ixvator.features.dashboardproads.ui.details;

import app.valderia.StatsPeriod;
import settings.period.Frequency;

public abstract class PeriodAndFrequencyMapping {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    public static final /* synthetic */ int[] $EnumSwitchMapping$1;

    static {
        // The array is sized by values().length, so every ordinal has a slot. For example,
        // ThirtyDays reads 2 and All reads 4. A constant missing at run time raises
        // NoSuchFieldError, which is caught, and its slot stays 0.
        int[] statsPeriodCases = new int[StatsPeriod.values().length];
        try {
            statsPeriodCases[StatsPeriod.SevenDays.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statsPeriodCases[StatsPeriod.ThirtyDays.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statsPeriodCases[StatsPeriod.TwoMonths.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statsPeriodCases[StatsPeriod.All.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = statsPeriodCases;
        // Uses the same Frequency numbering as FrequencyMapping: DAILY gives 1, WEEKLY gives 2 and
        // MONTHLY gives 3.
        int[] frequencyCases = new int[Frequency.values().length];
        try {
            frequencyCases[Frequency.DAILY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            frequencyCases[Frequency.WEEKLY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            frequencyCases[Frequency.MONTHLY.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = frequencyCases;
    }
}
