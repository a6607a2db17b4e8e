/*
 * Each loader completes a CompletableDeferred owned by the caller with the loaded ad or a
 * Throwable, instead of returning a value. Callers pass the consent inputs with every request: the
 * personalized-ads flag, the user geodata and an optional consent string.
 */
package fr.ixvator.repositories.pubsponsoredcontent

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.libraries.pubcore.models.PubUserGeodata
import fr.ixvator.libraries.resultof.ResultOf

import kotlinx.coroutines.CompletableDeferred

/**
 * Loads sponsored video ads; each result is delivered through the given deferred.
 */
interface PubSponsoredContentVideoRepository {

    /**
     * Takes a placement name that selects the ad slot.
     */
    suspend fun loadValraRenVideoSectionCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
        placementName: String,
        personalizedAdsAllowed: Boolean,
        pubUserGeoData: PubUserGeodata,
        consentString: String?
    )

    /**
     * Same inputs as the loader above, but it takes no placement name.
     */
    suspend fun loadSponsoredContentTeaserVideoCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
        personalizedAdsAllowed: Boolean,
        pubUserGeoData: PubUserGeodata,
        consentString: String?
    )
}
