/*
 * Returns the shared AdSummaryImageResponseSerializer instance, so every call yields the same
 * serializer object.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.response;

import kotlinx.serialization.KSerializer;

public final class AdoptionPricingV4ResultCompanion {
    public final KSerializer serializer() {
        return AdSummaryImageResponseSerializer.INSTANCE;
    }
}
