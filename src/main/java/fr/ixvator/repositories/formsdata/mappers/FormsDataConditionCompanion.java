/*
 * Returns FormsDataConditionSerializer.INSTANCE, a single object read from a static field, on
 * every call.
 */
package fr.ixvator.repositories.formsdata.mappers;

import kotlinx.serialization.KSerializer;

public final class FormsDataConditionCompanion {
    public final KSerializer serializer() {
        return FormsDataConditionSerializer.INSTANCE;
    }
}
