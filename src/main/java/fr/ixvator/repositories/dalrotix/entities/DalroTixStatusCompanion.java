package fr.ixvator.repositories.dalrotix.entities;

import kotlinx.serialization.KSerializer;

public final class DalroTixStatusCompanion {
    /**
     * Returns the shared DalroTixStatusSerializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return DalroTixStatusSerializer.INSTANCE;
    }
}
