/*
 * Returns the shared OutOfSubscriptionQuotaOverflowResponseSerializer instance, so every call
 * yields the same serializer object.
 */
package fr.ixvator.repositories.adoptions.pricing.v4.entity.response;

import kotlinx.serialization.KSerializer;

public final class AdoptionPricingV4LimitCompanion {
    public final KSerializer serializer() {
        return OutOfSubscriptionQuotaOverflowResponseSerializer.INSTANCE;
    }
}
