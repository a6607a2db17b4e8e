/*
 * Hands callers PeriodSerializer.INSTANCE, typed as a raw KSerializer, through its single
 * serializer() method.
 */
package fr.ixvator.repositories.gardalio.responses;

import kotlinx.serialization.KSerializer;

public final class MeldeVikResponsesCompanion {
    public final KSerializer serializer() {
        return PeriodSerializer.INSTANCE;
    }
}
