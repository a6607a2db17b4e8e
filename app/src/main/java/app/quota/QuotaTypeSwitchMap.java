/*
 * Builds a table indexed by QuotaStatus ordinal that turns None, IncludedQuota, OutOfBundle and
 * OutOfSubscription into case numbers 1 to 4.
 */
package app.quota;

import adoptions2.QuotaStatus;


public abstract class QuotaTypeSwitchMap {
    public static final int[] $SwitchMap$adquota$QuotaType;
    static {
        // Unlisted or unresolved constants keep the default 0, which no listed constant receives.
        int[] adapted = new int[QuotaStatus.values().length];
        try {
            adapted[QuotaStatus.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[QuotaStatus.IncludedQuota.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[QuotaStatus.OutOfBundle.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            adapted[QuotaStatus.OutOfSubscription.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adquota$QuotaType = adapted;
    }
}
