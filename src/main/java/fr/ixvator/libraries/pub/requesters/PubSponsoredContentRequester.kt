/*
 * Loads a Google Mobile Ads custom-format ad for the sponsored top-category template and exposes
 * the outcome as an RxJava Single. The template's loaded listener completes the Single with the
 * parsed response. A GenericAdListener subclass turns a load failure into an error. Building the
 * loader and calling loadAd happen inside Single.create, so each subscription starts a new load
 * rather than the method call itself. Both callbacks check disposal first.
 */
package fr.ixvator.libraries.pub.requesters

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.squareup.moshi.Moshi
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.GmaPublisherAdRequestFactory
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubSponsoredContentResponse
import fr.ixvator.repositories.pubbuttontext.templates.PubSponsoredTopCategoryTemplate
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import javax.inject.Inject

class PubSponsoredContentRequester @Inject constructor(
    private val applicationContext: Context,
    private val configuration: Configuration,
    private val gmaPublisherAdRequestFactory: GmaPublisherAdRequestFactory,
    private val moshi: Moshi,
) {

    @VisibleForTesting
    fun requestSponsoredContentResponse(pubRequest: PubRequest): Single<PubSponsoredContentResponse> {
        // The builder is created when the method is called, outside the subscription block.
        val adLoaderBuilder = AdLoader.Builder(applicationContext, pubRequest.unitId)

        // The template id comes from configuration, and Moshi is handed to the template to parse
        // the ad's content.
        val sponsoredContentTemplate = PubSponsoredTopCategoryTemplate(
            moshi,
            configuration.sponsoredTopCategoryTemplateId
        )

        return Single.create { singleEmitter ->

            adLoaderBuilder.forCustomFormatAd(
                sponsoredContentTemplate.templateId,
                sponsoredContentTemplate.getAdLoadedListener {
                    // Skips emitting when the subscriber has already disposed, for example after a
                    // timeout or cancellation.
                    if (!singleEmitter.isDisposed) {
                        singleEmitter.onSuccess(it)
                    }
                },
                null
            )

            adLoaderBuilder
                .withAdListener(createAdLoadingListener(singleEmitter, pubRequest.unitId))
                .withNativeAdOptions(createNativeAdOptions())
                .build().apply {
                    // The ad request is built from the same PubRequest whose unit id configured
                    // the loader.
                    loadAd(gmaPublisherAdRequestFactory(pubRequest))
                }
        }
    }

    private fun createAdLoadingListener(
        singleEmitter: SingleEmitter<PubSponsoredContentResponse>,
        requestUnitId: String
    ): GenericAdListener {
        return object : GenericAdListener(requestUnitId = requestUnitId) {
            override fun onAdFailedToLoad(error: LoadAdError) {
                // Runs the base listener's own failure handling before failing the Single.
                super.onAdFailedToLoad(error)
                if (!singleEmitter.isDisposed) {
                    singleEmitter.onError(Throwable("PubValraRen call responds Error: ${error.cause} / ${error.message}"))
                }
            }

        }
    }

    /**
     * The SDK returns image URLs instead of downloading the images. It asks for only one image and
     * accepts media of any aspect ratio.
     */
    private fun createNativeAdOptions() =
        NativeAdOptions.Builder()
            .setReturnUrlsForImageAssets(true)
            .setRequestMultipleImages(false)
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .build()
}
