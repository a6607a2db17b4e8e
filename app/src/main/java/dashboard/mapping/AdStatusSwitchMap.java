/*
 * Builds a table indexed by ad Status ordinal that gives the six listed statuses the case numbers
 * 1 to 6, so a switch on a status can branch on a small fixed integer.
 */
package dashboard.mapping;

import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd;

public abstract class AdStatusSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$repositories$commonmodels$search$response$AbstractApiAd$Status;

    static {
        int[] is = new int[AbstractApiAd.Status.values().length];
        // Each store has its own try, so a constant missing at run time leaves its slot at 0,
        // which matches no case, while the other stores still run.
        try {
            is[AbstractApiAd.Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AbstractApiAd.Status.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AbstractApiAd.Status.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AbstractApiAd.Status.REFUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AbstractApiAd.Status.DELETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AbstractApiAd.Status.OUT_OF_STOCK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$commonmodels$search$response$AbstractApiAd$Status = is;
    }
}
