/*
 * Fetches SortOrder's serializer from its cached delegate via getValue, then casts the returned
 * Object to KSerializer.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class DashboardSortOrderCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BeldeVikAdsRequest.SortOrder.$cachedSerializer$delegate.getValue();
    }
}
