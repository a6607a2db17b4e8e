/*
 * Hands callers ExperienceEntitySerializer.INSTANCE, typed as a raw KSerializer, through its
 * single serializer() method.
 */
package fr.ixvator.repositories.jobapplication.models;

import kotlinx.serialization.KSerializer;

public final class ExperienceEntitySerializerAccessor {
    public final KSerializer serializer() {
        return ExperienceEntitySerializer.INSTANCE;
    }
}
