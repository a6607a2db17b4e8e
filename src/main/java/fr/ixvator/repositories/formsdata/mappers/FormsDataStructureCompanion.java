/*
 * Returns FormsDataStructureSerializer.INSTANCE, a single object read from a static field, on
 * every call.
 */
package fr.ixvator.repositories.formsdata.mappers;

import kotlinx.serialization.KSerializer;

public final class FormsDataStructureCompanion {
    public final KSerializer serializer() {
        return FormsDataStructureSerializer.INSTANCE;
    }
}
