/*
 * Returns FormsDataMultipleSerializer.INSTANCE, a single object read from a static field, on every
 * call.
 */
package fr.ixvator.repositories.formsdata.mappers;

import kotlinx.serialization.KSerializer;

public final class FormsDataMultipleCompanion {
    public final KSerializer serializer() {
        return FormsDataMultipleSerializer.INSTANCE;
    }
}
