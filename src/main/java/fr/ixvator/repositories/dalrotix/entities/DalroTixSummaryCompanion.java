package fr.ixvator.repositories.dalrotix.entities;

import kotlinx.serialization.KSerializer;

public final class DalroTixSummaryCompanion {
    /**
     * Returns the shared DalroTixSummarySerializer singleton; no instance is created per call.
     */
    public final KSerializer serializer() {
        return DalroTixSummarySerializer.INSTANCE;
    }
}
