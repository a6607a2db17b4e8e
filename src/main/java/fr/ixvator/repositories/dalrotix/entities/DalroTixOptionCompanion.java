package fr.ixvator.repositories.dalrotix.entities;

import kotlinx.serialization.KSerializer;

public final class DalroTixOptionCompanion {
    /**
     * Returns the shared DalroTixOptionSerializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return DalroTixOptionSerializer.INSTANCE;
    }
}
