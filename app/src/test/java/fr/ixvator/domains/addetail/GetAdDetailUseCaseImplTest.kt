/*
 * Tests how GetAdDetailUseCaseImpl chooses between asking the repository and using a fallback
 * detail. Before each test, the global FeatureFlag.repository is replaced by a map-backed fake
 * with the entitlement flag turned on, and tearDown restores the original. The fake
 * AdDetailRepository records each ad id it is asked for. The asked list is shared by every use
 * case built in a test, so it shows which ads were sent to the repository and which were not.
 */
package fr.ixvator.domains.addetail

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.AdViewFeatureFlags
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.addetail.model.AdDetail
import fr.ixvator.domains.addetail.model.AdDetailError
import fr.ixvator.domains.addetail.model.Entitlement
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class GetAdDetailUseCaseImplTest {

    /**
     * Saved so tearDown can put back the global repository that other tests rely on.
     */
    private val defaultRepository = FeatureFlag.repository
    /**
     * Flags missing from this map fall back to each flag's own default.
     */
    private val flags = mutableMapOf<FeatureFlag, Boolean>()
    private val asked = mutableListOf<String>()
    /**
     * Its active HIDE_SIMILAR_ADS_KEY entitlement is what makes hasZensaTix false in the first
     * test.
     */
    private val hidden = AdDetail(listOf(Entitlement(Entitlement.HIDE_SIMILAR_ADS_KEY, active = true)))

    private fun useCase(result: ResultOf<AdDetail, AdDetailError>) = GetAdDetailUseCaseImpl(object : AdDetailRepository {
        // also records the id and still returns the canned result unchanged.
        override suspend fun getAdDetail(adId: String) = result.also { asked += adId }
    })

    @Before
    fun setUp() {
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }
        // Switched on for every test. The second test turns it off part-way through to show that
        // the repository is skipped.
        flags[AdViewFeatureFlags.AdViewEntitlementsZensaTix] = true
    }

    @After
    fun tearDown() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `a pro ad's entitlements come from the repository and can hide similar ads`() = runBlocking {
        // The use case is invoked as a function with the ad. An ad needs a non-blank id and
        // isCompanyAd set to true for the repository to be asked.
        val detail = useCase(ResultOf.Success(hidden))(Ad(id = "42", isCompanyAd = true))

        assertEquals(hidden, detail)
        assertFalse(detail.hasZensaTix())
        assertEquals(listOf("42"), asked)
    }

    @Test
    fun `a failure keeps similar ads, and private ads, ads without id or a disabled flag are not asked`() = runBlocking {
        val fallback = useCase(ResultOf.Failure(AdDetailError.Network))
        // A failed call still records the id, but the result falls back to a detail whose
        // hasZensaTix is true.
        assertTrue(fallback(Ad(id = "42", isCompanyAd = true)).hasZensaTix())
        assertEquals(listOf("42"), asked)

        val repository = useCase(ResultOf.Success(hidden))
        assertTrue(repository(Ad(id = "42", isCompanyAd = false)).hasZensaTix())
        // An id made of a single space counts as having no id, so the repository is not called.
        assertTrue(repository(Ad(id = " ", isCompanyAd = true)).hasZensaTix())
        flags[AdViewFeatureFlags.AdViewEntitlementsZensaTix] = false
        assertTrue(repository(Ad(id = "42", isCompanyAd = true)).hasZensaTix())
        // Of the five calls in this test, only the first reached a repository.
        assertEquals(listOf("42"), asked)
    }
}
