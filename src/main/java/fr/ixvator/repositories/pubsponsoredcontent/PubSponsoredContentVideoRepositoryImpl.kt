/*
 * Loads a Google Mobile Ads native custom-format video ad for one of two sponsored placements and
 * hands the result back through a CompletableDeferred. Each public load method builds a PubRequest
 * with the request factory, takes the matching template id from Configuration and calls one shared
 * routine. That routine sets up unmuted video options, builds an AdLoader for the request's unit
 * id and starts the load. When an ad of the template arrives the deferred gets Success, and when
 * the listener reports a load error it gets Failure.
 */
package fr.ixvator.repositories.pubsponsoredcontent

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.PublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubsponsoredcontent.requestfactories.PubSponsoredContentVideoRequestFactory

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred

internal class PubSponsoredContentVideoRepositoryImpl @Inject constructor(
    @ApplicationContext private val applicationContext: Context,
    private val configuration: Configuration,
    private val publisherAdRequestFactory: PublisherAdRequestFactory,
    private val pubSponsoredContentVideoRequestFactory: PubSponsoredContentVideoRequestFactory
) : PubSponsoredContentVideoRepository {

    /**
     * Holds only the most recently built loader, since each load call replaces it with a new one.
     */
    private var adLoader: AdLoader? = null

    /**
     * Returns as soon as the load has started, so the caller must await the deferred it passed in
     * to get the ad or the failure.
     */
    override suspend fun loadValraRenVideoSectionCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd?, Throwable>>,
        placementName: String,
        isGooglePersonalizedAdsAllowed: Boolean,
        pubUserGeodata: PubUserGeodata,
        consentString: String?
    ) = loadGenericNativeVideoFlow(
        nativeCustomFormatAd = nativeCustomFormatAd,
        pubRequest = pubSponsoredContentVideoRequestFactory.getValraRenVideoSectionRequest(
            placementName = placementName,
            isGooglePersonalizedAdsAllowed = isGooglePersonalizedAdsAllowed,
            pubUserGeodata = pubUserGeodata
        ),
        customTemplateId = configuration.valraRenVideoSectionTemplateId,
        consentString = consentString
    )

    /**
     * Follows the same flow as the section loader, but the request factory takes no placement name
     * here.
     */
    override suspend fun loadSponsoredContentTeaserVideoCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd?, Throwable>>,
        isGooglePersonalizedAdsAllowed: Boolean,
        pubUserGeodataSingle: PubUserGeodata,
        consentString: String?
    ) = loadGenericNativeVideoFlow(
        nativeCustomFormatAd = nativeCustomFormatAd,
        pubRequest = pubSponsoredContentVideoRequestFactory.getSponsoredContentTeaserVideoRequest(
            isGooglePersonalizedAdsAllowed = isGooglePersonalizedAdsAllowed,
            pubUserGeodata = pubUserGeodataSingle
        ),
        customTemplateId = configuration.sponsoredContentTeaserVideoTemplateId,
        consentString = consentString
    )

    /**
     * Both callers leave requestCustomControls at its default false, so no custom video controls
     * are requested.
     */
    private fun loadGenericNativeVideoFlow(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd?, Throwable>>,
        pubRequest: PubRequest,
        customTemplateId: String,
        requestCustomControls: Boolean = false,
        consentString: String?
    ) {
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(
                VideoOptions.Builder()
                    .setStartMuted(false)
                    .setCustomControlsRequested(requestCustomControls)
                    .build()
            )
            .build()

        // Success is delivered only for an ad that matches customTemplateId.
        // CompletableDeferred.complete has an effect only the first time, so a later completion on
        // the same deferred is ignored.
        adLoader = createAdLoaderBuilder(applicationContext, pubRequest.unitId)
            .forCustomFormatAd(
                customTemplateId,
                { ad ->
                    nativeCustomFormatAd.complete(ResultOf.Success(ad))
                },
                { format, id ->
                }
            )
            .withAdListener(object : GenericAdListener(
                unitId = pubRequest.unitId
            ) {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // The super call runs GenericAdListener's own failure handling before the
                    // deferred is completed.
                    super.onAdFailedToLoad(error)
                    nativeCustomFormatAd.complete(
                        ResultOf.Failure(
                            PubSponsoredContentVideoRepositoryException(
                                "PubButtonText call responds Error: ${error.cause} / ${error.message}"
                            )
                        )
                    )
                }
            })
            .withNativeAdOptions(adOptions)
            .build()

        // The ad request is built from the PubRequest together with the consent string, which may
        // be null.
        adLoader?.loadAd(publisherAdRequestFactory(pubRequest, consentString))
    }

    // Making this internal only to allow unit testing
    @VisibleForTesting
    internal fun createAdLoaderBuilder(
        context: Context,
        pubRequestUnitId: String
    ) = AdLoader.Builder(context, pubRequestUnitId)

    /**
     * Carries the load error's cause and message inside the Failure result.
     */
    class PubSponsoredContentVideoRepositoryException(msg: String) : Exception(msg)
}
