/*
 * Checks that each video request goes to the repository with the consent value read at call time,
 * the geodata from the geodata use case, the caller's consent string and the caller's own
 * deferred. The consent use case is a dynamic proxy that answers only the personalised-ads
 * question. The fake repository records each call's arguments as a list, with the deferred first.
 */
package fr.ixvator.usecases.pubsponsoredcontent

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.core.common.LatLng
import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentVideoRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class PubSponsoredContentVideoUseCaseImplTest {
    /**
     * Read by the proxy on every call, so changing it between requests changes what the next
     * request carries.
     */
    private var personalizedAdsAllowed = true
    private val geodata = PubUserGeodata(LatLng(48.85, 2.35), null)
    /**
     * Each entry holds one request's arguments in parameter order, with the deferred always at
     * index 0.
     */
    private val requests = mutableListOf<List<Any?>>()

    /**
     * The proxy implements the whole interface. Any method other than
     * isGooglePersonalizedAdsAllowed throws, so the test fails if the use case calls it.
     */
    private val consent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ConsentManagementUseCase::class.java)) { _, method, _ ->
        if (method.name == "isGooglePersonalizedAdsAllowed") personalizedAdsAllowed else error("${method.name} not used")
    } as ConsentManagementUseCase

    private val useCase = PubSponsoredContentVideoUseCaseImpl(
        consent,
        object : PubSponsoredContentVideoRepository {
            override suspend fun loadValraRenVideoSectionCompletableDeferred(
                nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
                placementName: String,
                personalizedAdsAllowed: Boolean,
                pubUserGeoData: PubUserGeodata,
                consentString: String?,
            ) { requests += listOf(nativeCustomFormatAd, placementName, personalizedAdsAllowed, pubUserGeoData, consentString) }

            // The teaser request has no placement name, so its record is one argument shorter than
            // the section's.
            override suspend fun loadSponsoredContentTeaserVideoCompletableDeferred(
                nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
                personalizedAdsAllowed: Boolean,
                pubUserGeoData: PubUserGeodata,
                consentString: String?,
            ) { requests += listOf(nativeCustomFormatAd, personalizedAdsAllowed, pubUserGeoData, consentString) }
        },
        object : GetPubUserGeodataUseCase {
            override suspend fun invoke() = geodata
        },
    )

    @Test
    fun `each video request carries the current ads consent, the user geodata and the caller's deferred`() = runBlocking {
        val section = CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>()
        useCase.loadValraRenVideoSectionCompletableDeferred(section, "article", "tcf")
        // Changed between the two requests, so the teaser request is expected to carry false.
        personalizedAdsAllowed = false
        val teaser = CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>()
        // A null consent string is passed, and the record shows it reaching the repository as
        // null.
        useCase.getSponsoredContentTeaserVideoRequestCompletableDeferred(teaser, null)

        // drop(1) removes the deferred so the other arguments can be compared by equality.
        assertEquals(listOf("article", true, geodata, "tcf"), requests[0].drop(1))
        assertEquals(listOf(false, geodata, null), requests[1].drop(1))
        // assertSame checks the deferred is the caller's own instance, so completing it reaches
        // the caller.
        assertSame(section, requests[0][0])
        assertSame(teaser, requests[1][0])
    }
}
