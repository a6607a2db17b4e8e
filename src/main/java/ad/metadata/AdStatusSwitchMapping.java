/*
 * Maps each AbstractApiAd.Status ordinal to a small case number, ACTIVE to 1 through OUT_OF_STOCK
 * to 6, so a switch can branch on fixed ints. A status not listed here keeps 0.
 */
package ad.metadata;

import fr.ixvator.repositories.commonmodels.search.response.AbstractApiAd;

/**
 * Switch table for {@link AbstractApiAd.Status} values.
 */
public abstract class AdStatusSwitchMapping {
    public static final int[] $SwitchMap$fr$ixvator$repositories$commonmodels$search$response$AbstractApiAd$Status;

    static {
        int[] mapping = new int[AbstractApiAd.Status.values().length];
        // Each assignment sits in its own try block. A constant absent at run time raises
        // NoSuchFieldError for that slot alone, leaving it at 0 while the others are still filled.
        try {
            mapping[AbstractApiAd.Status.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbstractApiAd.Status.INACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbstractApiAd.Status.PAUSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbstractApiAd.Status.REFUSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbstractApiAd.Status.DELETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AbstractApiAd.Status.OUT_OF_STOCK.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$commonmodels$search$response$AbstractApiAd$Status = mapping;
    }
}
