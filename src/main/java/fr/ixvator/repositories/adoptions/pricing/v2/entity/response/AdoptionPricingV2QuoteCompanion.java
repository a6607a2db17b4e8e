/*
 * Returns the shared MetadataSerializer1 instance as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.adoptions.pricing.v2.entity.response;

import kotlinx.serialization.KSerializer;

public final class AdoptionPricingV2QuoteCompanion {
    public final KSerializer serializer() {
        return MetadataSerializer1.INSTANCE;
    }
}
