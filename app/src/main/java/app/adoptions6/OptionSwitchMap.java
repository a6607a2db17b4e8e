/*
 * Fills two ordinal-indexed tables at class load, one over QuotaStatus and one over AdActionType,
 * each giving listed constants case numbers from 1.
 */
package app.adoptions6;

import ad.options.state.AdActionType;

import adoptions2.QuotaStatus;


public abstract class OptionSwitchMap {
    public static final int[] $SwitchMap$quota$QuotaKind;
    public static final int[] $SwitchMap$selection$SelectionMode;

    static {
        // None 1, IncludedQuota 2, OutOfBundle 3, OutOfSubscription 4; the table is stored under
        // $SwitchMap$quota$QuotaKind.
        int[] quotaSwitchMap = new int[QuotaStatus.values().length];
        try {
            quotaSwitchMap[QuotaStatus.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            quotaSwitchMap[QuotaStatus.IncludedQuota.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            quotaSwitchMap[QuotaStatus.OutOfBundle.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            quotaSwitchMap[QuotaStatus.OutOfSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$quota$QuotaKind = quotaSwitchMap;
        // SIMPLE 1 and MULTIPLE 2, kept in $SwitchMap$selection$SelectionMode; an unlisted or
        // missing constant leaves its slot 0.
        int[] selectionSwitchMap = new int[AdActionType.values().length];
        try {
            selectionSwitchMap[AdActionType.SIMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            selectionSwitchMap[AdActionType.MULTIPLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$selection$SelectionMode = selectionSwitchMap;
    }
}
