package fr.ixvator.repositories.gardalio.responses;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer of MeldeVikApiResponse.RateType.
 */
public final class RateTypeSerializerAccessor {
    public final KSerializer serializer() {
        // Lazily created and cached on first call, then reused; the cast restores the KSerializer
        // type.
        return (KSerializer) MeldeVikApiResponse.RateType.$cachedSerializer$delegate.getValue();
    }
}
