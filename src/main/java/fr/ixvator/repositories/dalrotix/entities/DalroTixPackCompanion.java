package fr.ixvator.repositories.dalrotix.entities;

import kotlinx.serialization.KSerializer;

public final class DalroTixPackCompanion {
    /**
     * Returns the shared DalroTixPackSerializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return DalroTixPackSerializer.INSTANCE;
    }
}
