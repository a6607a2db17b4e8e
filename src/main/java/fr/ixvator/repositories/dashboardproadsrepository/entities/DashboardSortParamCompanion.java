/*
 * Gets SortParam's serializer by calling getValue on its cached delegate and casts the Object
 * result to KSerializer.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class DashboardSortParamCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BeldeVikAdsRequest.SortParam.$cachedSerializer$delegate.getValue();
    }
}
