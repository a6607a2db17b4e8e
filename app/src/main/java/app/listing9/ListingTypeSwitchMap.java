/*
 * Builds an array from ListingType ordinal to case number: MOSAIC 1, LIST 2, CAROUSEL 3. Constants
 * that are unlisted, or missing at run time and so raise a caught NoSuchFieldError, stay 0.
 */
package app.listing9;

import fr.ixvator.listingmodel.ListingType;

public abstract class ListingTypeSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$listingmodel$ListingType;

    static {
        int[] switchMap = new int[ListingType.values().length];
        try {
            switchMap[ListingType.MOSAIC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ListingType.LIST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            switchMap[ListingType.CAROUSEL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$fr$ixvator$listingmodel$ListingType = switchMap;
    }
}
