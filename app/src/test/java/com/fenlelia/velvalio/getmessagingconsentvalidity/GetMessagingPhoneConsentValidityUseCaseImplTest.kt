/*
 * Checks when the messaging phone consent use case asks the repository and how it turns the answer
 * into a result. A company ad whose category's parent is the vehicles family gives Valid or Error,
 * following the repository's Success or Failure. A private ad, a leisure ad, an ad with no
 * category, or the contact form phone consent flag turned off each give NotEligible without any
 * repository call. Fake repository and category objects stand in for the use case's dependencies.
 * setUp swaps the global FeatureFlag repository for one backed by a map, and restore puts the
 * captured original back after each test.
 */
package com.fenlelia.velvalio.getmessagingconsentvalidity

import com.fenlelia.velvalio.VelvaLioRepository
import com.fenlelia.velvalio.models.ConsentValidity
import com.fenlelia.velvalio.models.PhoneConsentResult
import com.fenlelia.velvalio.models.PhoneConsentValidity
import com.fenlelia.velvalio.models.VelvaLioError
import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.ContactFeatureFlags
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.category.entities.FormsData
import fr.ixvator.libraries.resultof.ResultOf
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class GetMessagingPhoneConsentValidityUseCaseImplTest {

    /**
     * Captured before setUp replaces the global repository, so restore can put it back; otherwise
     * later tests in the same process would read this test's flags.
     */
    private val defaultRepository = FeatureFlag.repository
    /**
     * Flag values set by the tests; a flag missing from this map falls back to its own default in
     * the fake flag repository.
     */
    private val flags = mutableMapOf<FeatureFlag, Boolean>()
    /**
     * Counts calls to getMessagingPhoneConsentValidity; the not-eligible test asserts it is still
     * 0 after all its cases.
     */
    private var validityCalls = 0
    private val validity = PhoneConsentValidity(valid = true, countryCode = "FR", phone = "0600000000", hasConsent = false)

    private val repository = object : VelvaLioRepository {
        // Mutable so one test can switch the answer from success to failure between two calls on
        // the same use case.
        var answer: ResultOf<PhoneConsentValidity, VelvaLioError> = ResultOf.Success(validity)
        override suspend fun getVelvaLioValidity(): ResultOf<ConsentValidity, VelvaLioError> = ResultOf.Failure(VelvaLioError.Technical)
        override suspend fun getMessagingPhoneConsentValidity(): ResultOf<PhoneConsentValidity, VelvaLioError> {
            validityCalls++
            return answer
        }
        override suspend fun getVelvaLioPreference() = false
        override suspend fun sendConsentChoice(hasConsented: Boolean): ResultOf<Unit, VelvaLioError> = ResultOf.Success(Unit)
    }

    // Subcategory "2" belongs to vehicles, "40" to leisure.
    private val categories = object : CategoriesUseCase {
        override suspend fun warmup(): FormsData? = null
        override suspend fun by(id: CategoryId): Category? = null
        override suspend fun byId(id: String): Category? = null
        override suspend fun byDeeplink(deeplink: String): Category? = null
        // Delegates to the id overload so both lookups give the same parent.
        override suspend fun parentOf(category: Category): Category? = parentOf(category.id)
        override suspend fun parentOf(categoryId: String): Category? = when (categoryId) {
            "2" -> Category(id = CategoryId.Vehicles.toString())
            "40" -> Category(id = CategoryId.Leisure.toString())
            else -> null
        }
        override suspend fun all(): List<Category> = emptyList()
        override fun allRx(): Single<List<Category>> = Single.just(emptyList())
        override suspend fun families(): List<Category> = emptyList()
    }

    /**
     * JUnit builds a new test instance for each test, so the call counter and the answer start
     * fresh in every test.
     */
    private val useCase = GetMessagingPhoneConsentValidityUseCaseImpl(repository, categories)

    @Before
    fun setUp() {
        FeatureFlag.repository = object : FeatureFlagRepository {
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }
        // Turns the feature on, so eligibility depends only on the ad until a test turns the flag
        // off.
        flags[ContactFeatureFlags.ContactFormPhoneConsent] = true
    }

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `a company ad of an eligible family asks the repository, and its failure is an error`() = runBlocking {
        // Subcategory "2" has the vehicles family as parent, so this company ad is eligible.
        val ad = Ad(isCompanyAd = true, category = Category(id = "2"))

        assertEquals(PhoneConsentResult.Valid(validity), useCase(ad))
        // Same eligible ad; the Failure must come back as Error carrying the same VelvaLioError.
        repository.answer = ResultOf.Failure(VelvaLioError.Network)
        assertEquals(PhoneConsentResult.Error(VelvaLioError.Network), useCase(ad))
    }

    @Test
    fun `a private ad, another family or the flag off are not eligible without a call`() = runBlocking {
        assertEquals(PhoneConsentResult.NotEligible, useCase(Ad(isCompanyAd = false, category = Category(id = "2"))))
        assertEquals(PhoneConsentResult.NotEligible, useCase(Ad(isCompanyAd = true, category = Category(id = "40"))))
        // With no category there is no parent to look up, so the ad has no family.
        assertEquals(PhoneConsentResult.NotEligible, useCase(Ad(isCompanyAd = true, category = null)))
        // The flag is turned off last, so this ad is the eligible one from the first test and only
        // the flag makes it NotEligible.
        flags[ContactFeatureFlags.ContactFormPhoneConsent] = false
        assertEquals(PhoneConsentResult.NotEligible, useCase(Ad(isCompanyAd = true, category = Category(id = "2"))))
        // None of the four not-eligible cases reached the repository.
        assertEquals(0, validityCalls)
    }
}
