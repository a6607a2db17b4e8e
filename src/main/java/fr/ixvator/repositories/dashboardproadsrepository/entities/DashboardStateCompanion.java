/*
 * Returns State's serializer taken from its cached delegate's getValue; any value that is not a
 * KSerializer fails the cast.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class DashboardStateCompanion {
    public final KSerializer serializer() {
        return (KSerializer) BeldeVikAdsRequest.State.$cachedSerializer$delegate.getValue();
    }
}
