/*
 * Gives callers the static InfoParamSerializer.INSTANCE through a KSerializer-typed accessor,
 * creating nothing per call.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities;

import kotlinx.serialization.KSerializer;

public final class BeldeVikAdsSummaryCompanion {
    public final KSerializer serializer() {
        return InfoParamSerializer.INSTANCE;
    }
}
