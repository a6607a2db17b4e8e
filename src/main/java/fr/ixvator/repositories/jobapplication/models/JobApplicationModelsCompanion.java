/*
 * Hands callers ApplicationSubmissionStatusEntitySerializer.INSTANCE, typed as a raw KSerializer,
 * through its single serializer() method.
 */
package fr.ixvator.repositories.jobapplication.models;

import kotlinx.serialization.KSerializer;

public final class JobApplicationModelsCompanion {
    public final KSerializer serializer() {
        return ApplicationSubmissionStatusEntitySerializer.INSTANCE;
    }
}
