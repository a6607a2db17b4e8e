/*
 * Requests one native ad through the Google Mobile Ads AdLoader and suspends the caller until a
 * listener resumes with a ResultOf. A single loader is registered for a classic native ad, a
 * redirect custom format, a custom native format and, when allowed, a carousel format, and
 * whichever of them fires resumes the same continuation. Redirect ads take a second step:
 * loadNativeRedirectUrl runs on the injected IO scope, strips the clickTag from the url, asks
 * NativeRedirectUrlRepository for the response and resumes with the mapped model. The clickTag
 * found there is kept in a field and later passed to the caller's click callback.
 */
package fr.ixvator.repositories.publistingrepository.requesters

import android.content.Context
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.dispatchers.Dispatcher
import fr.ixvator.libraries.pubcommon.GenericAdListener
import fr.ixvator.libraries.pubcommon.entities.CustomNativeTemplate
import fr.ixvator.libraries.pubcommon.entities.NativeRedirectTemplate
import fr.ixvator.libraries.pubcommon.entities.PubCarouselTemplate
import fr.ixvator.libraries.publogger.gamPubLogger
import fr.ixvator.libraries.pubcore.models.NativeRedirectUrl
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.standardlibraryextensions.getQueryParams
import fr.ixvator.libraries.standardlibraryextensions.remove
import fr.ixvator.repositories.publistingrepository.entitites.toModel
import fr.ixvator.repositories.publistingrepository.entitites.toNativeRedirectResponse
import fr.ixvator.repositories.publistingrepository.nativeadredirect.NativeRedirectUrlRepository
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class PubListingNativeRequesterImpl @Inject constructor(
    @ApplicationContext val applicationContext: Context,
    private val configuration: Configuration,
    private val nativeRedirectUrlRepository: NativeRedirectUrlRepository,
    @Dispatcher(type = Dispatcher.Type.IO) val coroutineScope: CoroutineScope,
    private val json: Json
) : PubListingNativeRequester {

    /**
     * Store onNativeCustomAdClicked url needed to handle clicks on redirect ads
     */
    private var clickTag: String? = null

    /**
     * suspendCoroutine turns the callback-based loader into a suspending call that returns only
     * after one of the listeners below calls resume; onNativeCustomAdClicked is held by the click
     * listener and can run after this function has returned.
     */
    override suspend fun requestNativePub(
        pubType: PubType,
        unitId: String,
        isCarouselAvailable: Boolean,
        publisherAdRequest: AdManagerAdRequest,
        categoryId: String?,
        subCategoryId: String?,
        regions: List<String>,
        onNativeCustomAdClicked: (String?) -> Unit
    ): ResultOf<PubListingNativeModel, Throwable> = suspendCoroutine { continuation ->

        val adLoader = AdLoader.Builder(applicationContext, unitId)

        // A classic native ad resumes at once, wrapped in ClassicNative with the requested
        // pubType.
        adLoader.forNativeAd { nativeAd ->
            continuation.resume(
                ResultOf.Success(
                    PubListingNativeModel.ClassicNative(pubType, nativeAd)
                )
            )
        }

        // The custom native and redirect templates take their ids from configuration, and each
        // registration below uses that templateId to bind a listener to its format.
        val customNativeTemplate = CustomNativeTemplate(
            json = json,
            customNativeTemplateId = configuration.customNativeTemplateId
        )
        val nativeRedirectTemplate = NativeRedirectTemplate(
            nativeRedirectConfigTemplateId = configuration.nativeRedirectTemplateId
        )
        // The redirect format does not resume here; its loaded listener hands the parsed
        // NativeRedirectUrl to loadNativeRedirectUrl, which resumes later from a coroutine.
        adLoader.forCustomFormatAd(
            templateId = nativeRedirectTemplate.templateId,
            onCustomFormatAdLoadedListener = nativeRedirectTemplate.getAdLoadedListener { nativeRedirectUrl ->
                loadNativeRedirectUrl(continuation, nativeRedirectUrl)
            },
            onCustomClickListener = NativeCustomFormatAd.OnCustomClickListener { _, _ ->
                // A listener for receiving clicks on a NativeCustomFormatAd
                gamPubLogger("nativeAdRedirect Adventori") { logDebugLine("isClicked = true") }
                // The value passed is the one loadNativeRedirectUrl last stored, or null if no
                // clickTag has been read yet.
                onNativeCustomAdClicked(clickTag)
            }
        )
        // No click listener is given for this format or the carousel, so only redirect ads report
        // clicks through onNativeCustomAdClicked.
        adLoader.forCustomFormatAd(
            templateId = customNativeTemplate.templateId,
            onCustomFormatAdLoadedListener = customNativeTemplate.getAdLoadedListener { AdLoadedState ->
                continuation.resume(
                    ResultOf.Success(
                        AdLoadedState
                    )
                )
            },
            onCustomClickListener = null
        )

        // The carousel format is registered only when the caller allows it, and its template also
        // receives the category, subcategory and regions.
        if (isCarouselAvailable) {
            val carouselDisplayedTemplate = PubCarouselTemplate(
                json = json,
                adCarouselDisplayedTemplateId = configuration.carouselTemplateId,
                categoryId = categoryId,
                subCategoryId = subCategoryId,
                regions = regions
            )
            adLoader.forCustomFormatAd(
                templateId = carouselDisplayedTemplate.templateId,
                onCustomFormatAdLoadedListener = carouselDisplayedTemplate.getAdLoadedListener(applicationContext) { AdLoadedState ->
                    continuation.resume(
                        ResultOf.Success(
                            AdLoadedState
                        )
                    )
                },
                onCustomClickListener = null
            )
        }

        adLoader.withAdListener(object : GenericAdListener(unitId = unitId) {
            // After the base listener has handled the error, the request resumes with a
            // NativeRequestError that carries the SDK's message.
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                continuation.resume(
                    ResultOf.Failure(
                        NativeRequestError(error.message)
                    )
                )
            }
        }).build().loadAd(publisherAdRequest)
    }

    /**
     * Load the url from adventori asynchronously
     * @param continuation the continuation of the GAM scope
     * @param nativeRedirectUrl the redirect url received from GAM
     */
    @VisibleForTesting
    internal fun loadNativeRedirectUrl(
        continuation: Continuation<ResultOf<PubListingNativeModel, Throwable>>,
        nativeRedirectUrl: NativeRedirectUrl
    ) {
        coroutineScope.launch {
            // A redirect without urlParam fails at once, and the return leaves the launch block so
            // no repository call is made.
            val url = nativeRedirectUrl.urlParam ?: run {
                continuation.resume(
                    ResultOf.Failure(NativeRequestError("The redirect url parameter is missing"))
                )
                return@launch
            }
            var urlParam = url
            val uri = Uri.parse(urlParam)
            // brand is read from the url before the clickTag is stripped; a missing brand becomes
            // an empty string for the repository.
            val brand = uri.getQueryParameter(KEY_BRAND).orEmpty()

            // clickTag is kept for click handling and removed from the url before requesting Adventori
            val matchingClickTag = urlParam.getQueryParams().filter { it.first == CLICK_TAG_KEY }
            // Each matching pair overwrites the field, so with several clickTags the last one is
            // kept. For example, in "?brand=b&clickTag=t" the first regex matches "&clickTag=t",
            // while in "?clickTag=t&brand=b" the lookbehind regex matches "clickTag=t&", and both
            // leave "?brand=b".
            matchingClickTag.forEach {
                clickTag = it.second
                // Removal works on the raw string rather than the parsed Uri, so the regexes
                // strip a clickTag preceded by an ampersand or by the question mark.
                urlParam = urlParam.remove(Regex(REGEX_CLICK_TAG_REMOVE))
                    .remove(Regex("(?<=\\?)$CLICK_TAG_KEY=[^&]+&?"))
            }

            // The repository gets the url without its clickTag, together with the brand.
            nativeRedirectUrlRepository.getNativeRedirectResponse(urlParam, brand)
                .onSuccess {
                    // Mapping uses the nativeResponse carried by nativeRedirectUrl; if toModel
                    // throws, the error is converted and still resumes the waiting request.
                    try {
                        val nativeResponse = nativeRedirectUrl.nativeResponse
                        val model = it.toModel(nativeResponse)
                        continuation.resume(ResultOf.Success(model))
                    } catch (throwable: Throwable) {
                        continuation.resume(ResultOf.Failure(throwable.toNativeRedirectResponse()))
                    }
                }
                .onFailure {
                    val nativeRequestError = it.throwable
                    // The reported error names the base url and the parsed uri, while the caller
                    // is resumed with the repository's own throwable.
                    logger.report(
                        NativeRequestError("The request of $ADVENTORI_URL$uri with param $brand failed")
                    )
                    continuation.resume(ResultOf.Failure(nativeRequestError))
                }
        }
    }

    /**
     * Exception type for the failures this class creates itself; it holds only a message.
     */
    class NativeRequestError(message: String) : Exception(message)

    /**
     * REGEX_CLICK_TAG_REMOVE is public, unlike the keys, and only matches a clickTag that follows
     * an ampersand; the lookbehind pattern at the call site covers the one right after the
     * question mark.
     */
    companion object {
        private const val CLICK_TAG_KEY = "clickTag"
        private const val KEY_BRAND = "brand"
        private const val ADVENTORI_URL = "https://eu.adventori.com/"

        /**
         * Regular expression that matches the `clickTag` param of an url
         */
        const val REGEX_CLICK_TAG_REMOVE = "(&$CLICK_TAG_KEY=[^&]+)"
    }
}
