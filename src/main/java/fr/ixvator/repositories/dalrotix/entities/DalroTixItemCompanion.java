package fr.ixvator.repositories.dalrotix.entities;

import kotlinx.serialization.KSerializer;

public final class DalroTixItemCompanion {
    /**
     * Returns the shared DalroTixItemSerializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return DalroTixItemSerializer.INSTANCE;
    }
}
