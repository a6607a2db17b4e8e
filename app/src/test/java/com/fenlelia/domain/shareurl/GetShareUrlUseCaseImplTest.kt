/*
 * Checks how GetShareUrlUseCaseImpl picks the URL to share for an ad. When the backward
 * compatibility flag is on and the brand matches, it asks LegacyAdIdRepository for a legacy id and
 * builds the share URL from it. If the lookup fails, it uses the ad's own url instead. With the
 * flag off, or for another brand, no lookup is made. The flag is read through the shared
 * RemoteConfig.repository, which each test replaces and tearDown puts back.
 */
package com.fenlelia.domain.shareurl

import com.fenlelia.domain.shareurl.model.LegacyAdIdError
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.AdViewRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class GetShareUrlUseCaseImplTest {

    /**
     * Saved at construction so tearDown can restore the repository that was set before the test.
     */
    private val installed = RemoteConfig.repository

    @After
    fun tearDown() {
        RemoteConfig.repository = installed
    }

    private fun compatibility(on: Boolean) {
        RemoteConfig.repository = object : RemoteConfigRepository {
            // Only the compatibility flag is overridden. Every other config returns its default
            // value.
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == AdViewRemoteFeatureFlag.AdViewKleinanzeigenShareUrlBackWardCompatibility) on as T else rc.defaultValue
        }
    }

    /**
     * Records each lookup as a brand and id pair, so tests can check what was asked, or that
     * nothing was.
     */
    private val asked = mutableListOf<Pair<String, String>>()

    private fun useCase(answer: ResultOf<String, LegacyAdIdError>) = GetShareUrlUseCaseImpl(object : LegacyAdIdRepository {
        override suspend fun getLegacyId(brand: String, adId: String): ResultOf<String, LegacyAdIdError> {
            asked += brand to adId
            return answer
        }
    })

    private val kaAd = Ad(id = "ad-7", brand = "kleinanzeigen", url = "https://ad.example/ad-7")

    @Test
    fun `a kleinanzeigen ad shares its legacy url when the flag is on, or its own url on failure`() = runBlocking {
        compatibility(true)
        // The legacy id 123 appears at the end of the shared URL.
        assertEquals("https://www.kleinanzeigen.de/s-anzeige/123", useCase(ResultOf.Success("123"))(kaAd))
        assertEquals(listOf("kleinanzeigen" to "ad-7"), asked)
        // A NotFound failure falls back to the ad's own url.
        assertEquals("https://ad.example/ad-7", useCase(ResultOf.Failure(LegacyAdIdError.NotFound))(kaAd))
    }

    @Test
    fun `a kleinanzeigen ad without its own url still shares its legacy url`() = runBlocking {
        compatibility(true)
        // An ad with a null url still gets the URL built from the legacy id.
        assertEquals(
            "https://www.kleinanzeigen.de/s-anzeige/123",
            useCase(ResultOf.Success("123"))(Ad(id = "ad-7", brand = "kleinanzeigen", url = null))
        )
    }

    @Test
    fun `other brands, or the flag off, share the ad's own url without a lookup`() = runBlocking {
        compatibility(false)
        // With the flag off, the ad's own url is used even for the matching brand.
        assertEquals("https://ad.example/ad-7", useCase(ResultOf.Success("123"))(kaAd))
        compatibility(true)
        assertEquals("https://ad.example/x", useCase(ResultOf.Success("123"))(Ad(id = "x", brand = "other", url = "https://ad.example/x")))
        // Nothing was recorded, so neither call made a lookup.
        assertEquals(emptyList<Pair<String, String>>(), asked)
    }
}
