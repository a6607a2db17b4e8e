/*
 * Reads the serializer cached in the delegate on MeldeVikAvailabilityPeriodRequest.RateType and
 * casts it to KSerializer.
 */
package fr.ixvator.repositories.gardalio.requests;

import kotlinx.serialization.KSerializer;

public final class RateTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) MeldeVikAvailabilityPeriodRequest.RateType.$cachedSerializer$delegate.getValue();
    }
}
