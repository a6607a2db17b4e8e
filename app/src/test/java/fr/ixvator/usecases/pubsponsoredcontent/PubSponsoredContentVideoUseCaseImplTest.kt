package fr.ixvator.usecases.pubsponsoredcontent

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.domains.pubdomain.GetPubUserGeodataUseCaseImpl
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubgeofencing.PubGeofencingRepository
import fr.ixvator.repositories.publocation.PubLocationRepository
import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentVideoRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PubSponsoredContentVideoUseCaseImplTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    @Test
    fun `both video loads carry the caller's deferred, the ads consent and the user geodata`() = runBlocking {
        val consent = fake<ConsentManagementUseCase> { name ->
            when (name) {
                "isGooglePersonalizedAdsAllowed" -> true
                "isGeolocAllowed" -> false
                else -> error(name)
            }
        }
        val requests = mutableListOf<List<Any?>>()
        val repository = object : PubSponsoredContentVideoRepository {
            override suspend fun loadValraRenVideoSectionCompletableDeferred(
                nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
                placementName: String,
                personalizedAdsAllowed: Boolean,
                pubUserGeoData: PubUserGeodata,
                consentString: String?,
            ) { requests += listOf(nativeCustomFormatAd, placementName, personalizedAdsAllowed, pubUserGeoData, consentString) }

            override suspend fun loadSponsoredContentTeaserVideoCompletableDeferred(
                nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
                personalizedAdsAllowed: Boolean,
                pubUserGeoData: PubUserGeodata,
                consentString: String?,
            ) { requests += listOf(nativeCustomFormatAd, personalizedAdsAllowed, pubUserGeoData, consentString) }
        }
        val geodata = GetPubUserGeodataUseCaseImpl(consent, fake<PubGeofencingRepository> { error(it) }, fake<PubLocationRepository> { error(it) })
        val useCase = PubSponsoredContentVideoUseCaseImpl(consent, repository, geodata)
        val deferred = CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>()

        useCase.loadValraRenVideoSectionCompletableDeferred(deferred, "article_video", "tcf-string")
        useCase.getSponsoredContentTeaserVideoRequestCompletableDeferred(deferred, null)

        assertEquals(
            listOf(
                listOf(deferred, "article_video", true, PubUserGeodata.Empty, "tcf-string"),
                listOf(deferred, true, PubUserGeodata.Empty, null),
            ),
            requests,
        )
    }
}
