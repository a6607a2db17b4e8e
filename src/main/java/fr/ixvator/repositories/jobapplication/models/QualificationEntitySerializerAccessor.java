/*
 * Hands callers QualificationEntitySerializer.INSTANCE, typed as a raw KSerializer, through its
 * single serializer() method.
 */
package fr.ixvator.repositories.jobapplication.models;

import kotlinx.serialization.KSerializer;

public final class QualificationEntitySerializerAccessor {
    public final KSerializer serializer() {
        return QualificationEntitySerializer.INSTANCE;
    }
}
