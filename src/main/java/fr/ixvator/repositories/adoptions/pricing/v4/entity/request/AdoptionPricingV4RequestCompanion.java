/*
 * Returns the shared AdOptionRequestedAdSerializer instance as this companion's kotlinx
 * KSerializer.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.request;

import kotlinx.serialization.KSerializer;

public final class AdoptionPricingV4RequestCompanion {
    public final KSerializer serializer() {
        return AdOptionRequestedAdSerializer.INSTANCE;
    }
}
