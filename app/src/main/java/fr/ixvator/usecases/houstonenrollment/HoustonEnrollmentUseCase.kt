/*
 * Passes enrollment queries straight to the injected repository and returns its results and errors
 * unchanged. Because it implements the repository interface itself, the use case can be used
 * wherever a HoustonEnrollmentRepository is expected.
 */
package fr.ixvator.usecases.houstonenrollment

import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

class HoustonEnrollmentUseCase @Inject constructor(
    private val houstonEnrollmentRepository: HoustonEnrollmentRepository
) : HoustonEnrollmentRepository {
    override suspend fun getFeaturesEnrollment(
        features: Set<Feature>
    ): ResultOf<Map<Feature, Boolean>, EnrollmentStatusError> {
        return houstonEnrollmentRepository.getFeaturesEnrollment(features)
    }

    override suspend fun isEnrolledInFeature(feature: Feature): ResultOf<Boolean, EnrollmentStatusError> {
        return houstonEnrollmentRepository.isEnrolledInFeature(feature)
    }
}
