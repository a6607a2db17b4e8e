/*
 * Hands callers BiometricValidationDataSerializer.INSTANCE, typed as a raw KSerializer, through
 * its single serializer() method.
 */
package fr.ixvator.repositories.dallano;

import kotlinx.serialization.KSerializer;

public final class DallaNoCompanion {
    public final KSerializer serializer() {
        return BiometricValidationDataSerializer.INSTANCE;
    }
}
