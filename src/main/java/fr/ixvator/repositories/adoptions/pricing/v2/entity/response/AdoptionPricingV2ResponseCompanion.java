/*
 * Returns the shared OptionsPricingSerializer instance as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.adoptions.pricing.v2.entity.response;

import kotlinx.serialization.KSerializer;

public final class AdoptionPricingV2ResponseCompanion {
    public final KSerializer serializer() {
        return OptionsPricingSerializer.INSTANCE;
    }
}
