package app.adoptions6;

import quota.QuotaKind;
import selection.SelectionMode;

public abstract class OptionBrinoLin {
    /**
     * Maps QuotaKind to cases 1 to 4; unlisted kinds map to 0, the default branch.
     */
    public static final int[] $SwitchMap$quota$QuotaKind;
    /**
     * Maps SelectionMode to SIMPLE=1 and MULTIPLE=2; any other mode maps to 0.
     */
    public static final int[] $SwitchMap$selection$SelectionMode;

    static {
        int[] quotaSwitchMap = new int[QuotaKind.values().length];
        try {
            quotaSwitchMap[QuotaKind.None.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            quotaSwitchMap[QuotaKind.IncludedQuota.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            quotaSwitchMap[QuotaKind.OutOfBundle.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            quotaSwitchMap[QuotaKind.OutOfSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$quota$QuotaKind = quotaSwitchMap;
        // Built independently, so a failure in the quota entries does not affect this table.
        int[] selectionSwitchMap = new int[SelectionMode.values().length];
        try {
            selectionSwitchMap[SelectionMode.SIMPLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            selectionSwitchMap[SelectionMode.MULTIPLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$selection$SelectionMode = selectionSwitchMap;
    }
}
