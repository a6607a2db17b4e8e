/*
 * Builds a lookup from each BundleResponse ordinal to a fixed case number, BUNDLE as 1 through
 * UNKNOWN as 5, for switch statements over that enum. The array has one slot per constant, and
 * each assignment is guarded, so a constant absent at run time leaves its slot at 0 rather than
 * failing class initialization.
 */
package app.dashboard.bundle;

import fr.ixvator.repositories.dashboardproadsrepository.entities.option.BundleResponse;

public abstract class BundleResponseMapping {
    public static final int[] $SwitchMap$fr$ixvator$repositories$dashboardproadsrepository$entities$option$BundleResponse;

    static {
        int[] mapping = new int[BundleResponse.values().length];
        try {
            mapping[BundleResponse.BUNDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BundleResponse.COMPLIMENTARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BundleResponse.OUT_OF_BUNDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BundleResponse.NOT_INCLUDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BundleResponse.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$repositories$dashboardproadsrepository$entities$option$BundleResponse = mapping;
    }
}
