/*
 * Builds a table once, when the class loads. The table is indexed by ProspectiveTenantFilter
 * ordinal and gives Favorite 1, HasRentalProfile 2 and Unread 3, so a switch can branch on those
 * small numbers.
 */
package app.compose.tenantfilter;

import fr.ixvator.features.realestatelandlorddashboard.model.ProspectiveTenantFilter;

public abstract class ProspectiveTenantFilterSwitchMap {
    public static final int[] $SwitchMap$fr$ixvator$features$realestatelandlorddashboard$model$ProspectiveTenantFilter;

    static {
        // The array is sized from values(), so every ordinal is a valid index; any constant not
        // assigned below keeps 0.
        int[] mapping = new int[ProspectiveTenantFilter.values().length];
        try {
            // Each assignment has its own try, so if a constant is absent at run time
            // (NoSuchFieldError), only that entry stays 0.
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
