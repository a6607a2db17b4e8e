/*
 * Returns FormsStructureValueSerializer.INSTANCE, a single object read from a static field, on
 * every call.
 */
package fr.ixvator.repositories.formsstructure.mappers;

import kotlinx.serialization.KSerializer;

public final class FormsStructureValueCompanion {
    public final KSerializer serializer() {
        return FormsStructureValueSerializer.INSTANCE;
    }
}
