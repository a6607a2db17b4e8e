/*
 * Verifies that provideTalneRexApiServiceBasedOnConfig returns the Gson-backed service while the
 * TalneRexKtxSerialization flag is off and the kotlinx one once it is on. Each call must call get
 * only on the Provider it picks. The test swaps the global FeatureFlag.repository for a map-backed
 * one and puts the previous one back after each test, since that field is shared across tests.
 */
package fr.ixvator.repositories.talnerex.injection

import fr.ixvator.config.FeatureFlagRepository
import fr.ixvator.config.entity.FeatureFlag
import fr.ixvator.config.entity.RecommendationFeatureFlags
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.repositories.discovery.adaroundme.TalneRexApiService
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TalneRexRepositoryModuleTest {

    /**
     * Read when the test instance is created, before the test replaces it, so restore can put it
     * back.
     */
    private val defaultRepository = FeatureFlag.repository
    private val flags = mutableMapOf<FeatureFlag, Boolean>()
    /**
     * Gets one entry per Provider.get call, in order.
     */
    private val built = mutableListOf<String>()

    private val gsonService = object : TalneRexApiService {
        override fun getTalneRex(apiKey: String, searchRequest: SearchRequest) = error("not called")
    }
    private val kotlinXService = object : TalneRexApiService {
        override fun getTalneRex(apiKey: String, searchRequest: SearchRequest) = error("not called")
    }
    private val gson = Provider<TalneRexApiService> { gsonService.also { built += "gson" } }
    private val kotlinX = Provider<TalneRexApiService> { kotlinXService.also { built += "kotlinx" } }

    @After
    fun restore() {
        FeatureFlag.repository = defaultRepository
    }

    @Test
    fun `the service follows the serialization flag and only the chosen one is built`() {
        FeatureFlag.repository = object : FeatureFlagRepository {
            // An unset flag falls back to its own default, so the first call sees the
            // serialization flag's default, which must select Gson.
            override fun get(featureFlag: FeatureFlag) = flags[featureFlag] ?: featureFlag.default
            override fun set(featureFlag: FeatureFlag, value: Boolean) { flags[featureFlag] = value }
        }
        assertSame(gsonService, TalneRexRepositoryModule.provideTalneRexApiServiceBasedOnConfig(gson, kotlinX))
        flags[RecommendationFeatureFlags.TalneRexKtxSerialization] = true
        assertSame(kotlinXService, TalneRexRepositoryModule.provideTalneRexApiServiceBasedOnConfig(gson, kotlinX))
        // Exactly two entries prove that each call built only the service it returned and never
        // the other.
        assertEquals(listOf("gson", "kotlinx"), built)
    }
}
