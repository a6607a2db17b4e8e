package fr.ixvator.repositories.dalrotix.entities;

import kotlinx.serialization.KSerializer;

public final class DalroTixPlanCompanion {
    /**
     * Returns the shared DalroTixPlanSerializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return DalroTixPlanSerializer.INSTANCE;
    }
}
