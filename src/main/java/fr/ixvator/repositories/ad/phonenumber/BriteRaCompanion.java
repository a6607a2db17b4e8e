package fr.ixvator.repositories.ad.phonenumber;

import kotlinx.serialization.KSerializer;

public final class BriteRaCompanion {
    /**
     * Returns the shared BriteRaSerializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return BriteRaSerializer.INSTANCE;
    }
}
