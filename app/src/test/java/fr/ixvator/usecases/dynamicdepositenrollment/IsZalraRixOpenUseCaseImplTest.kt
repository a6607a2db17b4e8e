/*
 * Checks that the open-check use case answers from category enrollment, and that once the
 * force-open flag is set every category is open without asking enrollment at all. The process-wide
 * FeatureFlag repository is swapped for a map-backed fake inside the test and put back after each
 * test.
 */
package fr.ixvator.usecases.dynamicdepositenrollment

import fr.ixvator.brandconfig.BrandConfiguration
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.config.entity.FeatureFlag
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class IsZalraRixOpenUseCaseImplTest {
    /**
     * Kept so that restore can put the global repository back; without it, flags set here would
     * leak into other tests.
     */
    private val defaultRepository = FeatureFlag.repository
    private val flags = mutableMapOf<FeatureFlag, Boolean>()
    private val asked = mutableListOf<String>()
    private val enrollment = object : ZalraRixEnrollmentUseCase {
        @Deprecated("Use isCategoryEnrolled instead and stop accessing the cache directly.")
        override val enrollmentCache: Map<String, Boolean> = emptyMap()
        // Only category 2 is enrolled, and every asked id is logged to show which calls actually
        // reach enrollment.
        override suspend fun isCategoryEnrolled(categoryId: String): Boolean = (categoryId == "2").also { asked += categoryId }
        override suspend fun fetchCategoriesEnrollment(categoryIds: Set<String>) = Unit
    }
    private val useCase = IsZalraRixOpenUseCaseImpl(BrandConfiguration, enrollment)

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `a category is open when enrolled, or for all categories when the force-open flag is on`() = runBlocking {
        FeatureFlag.repository = object : FeatureFlagRepository {
            // Unset flags fall back to their declared default, so the first assertion relies on
            // the force-open flag's default leaving category 9 closed.
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }

        assertEquals(listOf(true, false), listOf(useCase("2"), useCase("9")))
        FeatureFlag.repository[AdLifeFeatureFlags.ZalraRixForceOpenAllCategories] = true
        assertEquals(true, useCase("9"))
        // The third call, made with the flag on, is absent from the log: the flag decides the
        // answer before enrollment is asked.
        assertEquals(listOf("2", "9"), asked)
    }
}
