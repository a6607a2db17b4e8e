package fr.ixvator.repositories.welvarex.models;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor that hands out the shared WelvaRexResponse serializer instance.
 */
public final class WelvaRexResponseCompanion {
    public final KSerializer serializer() {
        return WelvaRexResponseSerializer.INSTANCE;
    }
}
