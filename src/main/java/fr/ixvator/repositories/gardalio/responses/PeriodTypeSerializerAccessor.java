package fr.ixvator.repositories.gardalio.responses;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of MeldeVikApiResponse.PeriodType.
 */
public final class PeriodTypeSerializerAccessor {
    public final KSerializer serializer() {
        // The enum serializer is built lazily through the cached delegate; the cast is needed
        // because getValue() is untyped.
        return (KSerializer) MeldeVikApiResponse.PeriodType.$cachedSerializer$delegate.getValue();
    }
}
