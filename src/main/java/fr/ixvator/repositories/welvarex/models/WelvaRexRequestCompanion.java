package fr.ixvator.repositories.welvarex.models;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor that hands out the shared WelvaRexRequest serializer instance.
 */
public final class WelvaRexRequestCompanion {
    public final KSerializer serializer() {
        return WelvaRexRequestSerializer.INSTANCE;
    }
}
