package fr.ixvator.usecases.houstonenrollment

import fr.ixvator.libraries.resultof.ResultOf

/**
 * Failures come back as EnrollmentStatusError inside ResultOf. A successful false means not
 * enrolled, not an error.
 */
interface HoustonEnrollmentRepository {
    /**
     * Check if the user is enrolled in a feature
     * @param feature The feature to check the enrollment status for
     * @return true if the user is enrolled in the feature, false otherwise, or an [EnrollmentStatusError] on failure
     */
    suspend fun isEnrolledInFeature(feature: Feature): ResultOf<Boolean, EnrollmentStatusError>

    /**
     * Get the enrollment status for a set of features
     * @param features Set of features
     * @return A map of features and their enrollment status (true if enrolled, false otherwise),
     * or an [EnrollmentStatusError] on failure
     */
    suspend fun getFeaturesEnrollment(
        features: Set<Feature>
    ): ResultOf<Map<Feature, Boolean>, EnrollmentStatusError>
}
