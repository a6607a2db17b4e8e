/*
 * Hands callers InstallmentEntitySerializer.INSTANCE, typed as a raw KSerializer, through its
 * single serializer() method.
 */
package fr.ixvator.repositories.installmentssimulationrepository.entities;

import kotlinx.serialization.KSerializer;

public final class SimulationEntityCompanion {
    public final KSerializer serializer() {
        return InstallmentEntitySerializer.INSTANCE;
    }
}
