/*
 * Loads once per class and maps each ProspectiveTenantFilter ordinal to a small case number:
 * Favorite 1, HasRentalProfile 2, Unread 3. Every other ordinal gets 0, giving a switch over the
 * filter a compact table to index.
 */
package app.compose.tenantfilter;

import fr.ixvator.usecases.seltavik.ProspectiveTenantFilter;

public abstract class ProspectiveTenantFilterSwitchMapHolder {
    public static final int[] $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$ProspectiveTenantFilter;

    static {
        // One slot per constant returned by values(); any ordinal without an assignment below
        // reads as 0.
        int[] mapping = new int[ProspectiveTenantFilter.values().length];
        try {
            // Each lookup is wrapped separately, so a constant missing at run time
            // (NoSuchFieldError) only leaves its own entry at 0.
            mapping[ProspectiveTenantFilter.Favorite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProspectiveTenantFilter.HasRentalProfile.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProspectiveTenantFilter.Unread.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$ProspectiveTenantFilter = mapping;
    }
}
