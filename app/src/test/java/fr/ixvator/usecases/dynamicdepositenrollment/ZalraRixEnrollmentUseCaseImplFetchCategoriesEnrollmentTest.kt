/*
 * Checks the batch prefetch of category enrollment: which categories are turned into enrollment
 * features, that a successful batch fills a cache read later, and that a failed batch caches
 * nothing. Each test builds the use case over a fake enrollment repository that logs every feature
 * set it is asked for and replies through the function it is given.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ZalraRixEnrollmentUseCaseImplFetchCategoriesEnrollmentTest {
    /**
     * One entry per repository request, so its size counts round trips.
     */
    private val asked = mutableListOf<Set<Feature>>()

    /**
     * The Provider always returns true; the answer function decides the repository reply for each
     * requested feature set.
     */
    private fun useCase(answer: (Set<Feature>) -> ResultOf<Map<Feature, Boolean>, EnrollmentStatusError>) =
        ZalraRixEnrollmentUseCaseImpl(Provider { true }, HoustonEnrollmentUseCase(object : HoustonEnrollmentRepository {
            // Single-feature lookups throw, so the use case must go through the batch call.
            override suspend fun isEnrolledInFeature(feature: Feature): ResultOf<Boolean, EnrollmentStatusError> =
                throw UnsupportedOperationException()

            override suspend fun getFeaturesEnrollment(features: Set<Feature>): ResultOf<Map<Feature, Boolean>, EnrollmentStatusError> {
                asked += features
                return answer(features)
            }
        }))

    @Test
    fun `the ready categories are fetched in one request and then answered from the cache`() = runBlocking {
        val useCase = useCase { features -> ResultOf.Success(features.associateWith { true }) }

        // Category 9999 is expected to be left out of the request; only 15 is mapped to a feature
        // name.
        useCase.fetchCategoriesEnrollment(setOf("15", "9999"))

        assertTrue(useCase.isCategoryEnrolled("15"))
        // A single request holding only the feature for 15: the later isCategoryEnrolled("15") was
        // served from the cache without a second request.
        assertEquals(listOf(setOf(Feature("lbc.adlife.rollout_DD_15_part_android_v3"))), asked)
    }

    @Test
    fun `a failed request leaves every asked category not enrolled and is asked again`() = runBlocking {
        val useCase = useCase { ResultOf.Failure(EnrollmentStatusError.ServiceUnavailable) }

        useCase.fetchCategoriesEnrollment(setOf("15"))

        assertFalse(useCase.isCategoryEnrolled("15"))
        // Two requests: the failed prefetch cached nothing, so isCategoryEnrolled asked the
        // repository again and still got false.
        assertEquals(2, asked.size)
    }
}
