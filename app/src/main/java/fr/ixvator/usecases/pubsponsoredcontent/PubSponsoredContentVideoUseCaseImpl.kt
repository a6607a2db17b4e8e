/*
 * Enriches sponsored video ad requests before they reach the video repository. Each method reads
 * whether personalized ads are allowed and fetches the user geodata, then forwards them to the
 * repository. It passes along the caller's deferred and consent string with them. The class holds
 * only its three injected collaborators and keeps no state between calls.
 */
package fr.ixvator.usecases.pubsponsoredcontent

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.domain.GetPubUserGeodataUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.pubsponsoredcontent.PubSponsoredContentVideoRepository
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred

class PubSponsoredContentVideoUseCaseImpl @Inject constructor(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val pubSponsoredContentVideoRepository: PubSponsoredContentVideoRepository,
    private val getPubUserGeodataUseCase: GetPubUserGeodataUseCase
) : PubSponsoredContentVideoUseCase {

    /**
     * The caller's CompletableDeferred is passed through untouched; this method neither awaits nor
     * completes it.
     */
    override suspend fun loadValraRenVideoSectionCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
        placementName: String,
        consentString: String?
    ) {
        pubSponsoredContentVideoRepository.loadValraRenVideoSectionCompletableDeferred(
            nativeCustomFormatAd = nativeCustomFormatAd,
            placementName = placementName,
            personalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            pubUserGeoData = getPubUserGeodataUseCase.invoke(),
            consentString = consentString
        )
    }

    /**
     * Works like the section loader but takes no placement name and calls the repository's
     * teaser-video loader.
     */
    override suspend fun getSponsoredContentTeaserVideoRequestCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
        consentString: String?
    ) {
        pubSponsoredContentVideoRepository.loadSponsoredContentTeaserVideoCompletableDeferred(
            nativeCustomFormatAd = nativeCustomFormatAd,
            personalizedAdsAllowed = consentManagementUseCase.isGooglePersonalizedAdsAllowed(),
            pubUserGeoData = getPubUserGeodataUseCase.invoke(),
            consentString = consentString
        )
    }
}
