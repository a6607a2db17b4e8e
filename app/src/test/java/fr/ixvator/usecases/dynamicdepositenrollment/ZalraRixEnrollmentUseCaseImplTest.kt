/*
 * Checks single-category enrollment lookups over a fake repository that reports every asked
 * feature as enrolled and logs each request, so the log shows both the feature name a category
 * maps to and when the cache spares a request.
 */
package fr.ixvator.usecases.dynamicdepositenrollment

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.houstonenrollment.EnrollmentStatusError
import fr.ixvator.usecases.houstonenrollment.Feature
import fr.ixvator.usecases.houstonenrollment.HoustonEnrollmentRepository
import fr.ixvator.usecases.houstonenrollment.HoustonEnrollmentUseCase
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalraRixEnrollmentUseCaseImplTest {
    private val asked = mutableListOf<Set<Feature>>()
    private val repository = object : HoustonEnrollmentRepository {
        override suspend fun isEnrolledInFeature(feature: Feature): ResultOf<Boolean, EnrollmentStatusError> =
            throw UnsupportedOperationException()

        override suspend fun getFeaturesEnrollment(features: Set<Feature>): ResultOf<Map<Feature, Boolean>, EnrollmentStatusError> {
            asked += features
            return ResultOf.Success(features.associateWith { true })
        }
    }

    @Test
    fun `only ready categories are asked for, under their rollout feature name, and the verdict is cached`() = runBlocking {
        val useCase = ZalraRixEnrollmentUseCaseImpl(Provider { true }, HoustonEnrollmentUseCase(repository))

        val results = listOf(useCase.isCategoryEnrolled("15"), useCase.isCategoryEnrolled("15"), useCase.isCategoryEnrolled("9999"))

        assertEquals(listOf(true, true, false), results)
        // Three lookups make two requests: one for the feature of 15, none for the repeated 15,
        // and an empty set for 9999, which therefore comes back false even though the fake enrolls
        // everything it is asked for.
        assertEquals(listOf(setOf(Feature("lbc.adlife.rollout_DD_15_part_android_v3")), emptySet<Feature>()), asked)
    }
}
