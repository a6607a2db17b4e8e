package app.quota;

import adquota.QuotaType;

public abstract class QuotaTypeSwitchMap {
    public static final int[] $SwitchMap$adquota$QuotaType;
    static {
        // Sized from the runtime enum, so constants added later still fit, and they map to 0,
        // meaning no case.
        int[] adapted = new int[QuotaType.values().length];
        try {
            adapted[QuotaType.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[QuotaType.IncludedQuota.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[QuotaType.OutOfBundle.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[QuotaType.OutOfSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adquota$QuotaType = adapted;
    }
}
