/*
 * Returns the shared QuotaResponseSerializer instance as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.response;

import kotlinx.serialization.KSerializer;

public final class AdoptionPricingV4SummaryCompanion {
    public final KSerializer serializer() {
        return QuotaResponseSerializer.INSTANCE;
    }
}
