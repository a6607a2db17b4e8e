/*
 * Contract for loading a video section for a named placement or a teaser video, where the ad or
 * Throwable comes back through a caller-supplied CompletableDeferred of ResultOf rather than as a
 * return value.
 */
package fr.ixvator.usecases.pubsponsoredcontent

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.libraries.resultof.ResultOf

import kotlinx.coroutines.CompletableDeferred

interface PubSponsoredContentVideoUseCase {

    suspend fun loadValraRenVideoSectionCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
        placementName: String,
        consentString: String?,
    )

    suspend fun getSponsoredContentTeaserVideoRequestCompletableDeferred(
        nativeCustomFormatAd: CompletableDeferred<ResultOf<NativeCustomFormatAd, Throwable>>,
        consentString: String?,
    )
}
