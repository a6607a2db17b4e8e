/*
 * Exposes QuaveZaOptionSerializer.INSTANCE as a raw KSerializer, reading the static field on each
 * call.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class BeldeVikAdsRequestCompanion {
    public final KSerializer serializer() {
        return QuaveZaOptionSerializer.INSTANCE;
    }
}
