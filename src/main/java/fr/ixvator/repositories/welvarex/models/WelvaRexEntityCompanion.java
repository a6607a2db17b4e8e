package fr.ixvator.repositories.welvarex.models;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor that hands out the shared WelvaRexEntity serializer instance.
 */
public final class WelvaRexEntityCompanion {
    public final KSerializer serializer() {
        return WelvaRexEntitySerializer.INSTANCE;
    }
}
