/*
 * Reads the serializer cached in the delegate on
 * MeldeVikAvailabilityPeriodRequest.AvailabilityType and casts it to KSerializer on each call.
 */
package fr.ixvator.repositories.gardalio.requests;

import kotlinx.serialization.KSerializer;

public final class AvailabilityTypeSerializer {
    public final KSerializer serializer() {
        return (KSerializer) MeldeVikAvailabilityPeriodRequest.AvailabilityType.$cachedSerializer$delegate.getValue();
    }
}
