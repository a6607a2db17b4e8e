/*
 * Requests one Ad Manager ad as a suspending call. request() builds an AdLoader from the
 * provider's settings, builds an AdManagerAdRequest carrying keywords, network extras and custom
 * targeting, then starts the load. The continuation is handed to the success and failure handlers
 * it creates. The provider's pageCounters map feeds a counter value into the request extras and is
 * then incremented for the same page type and ad type key. Counts therefore carry over between
 * requests that share the provider.
 */
package fr.ixvator.libraries.libertix.dfpCustomRendering

import android.content.Context
import android.os.Bundle
import app.ads5.AdListenerAdapter
import app.ads5.AdLoaderFunction
import app.ads5.AdLoadingLambda
import app.ads5.AdSlotRequester
import app.ads5.DfpAdSlot
import app.ads5.NativeAdListener
import app.welletra.Logger2
import ads.config.AdConfigProvider
import ads.config.PageType
import callback.AdRequesterCallback
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.internal.ads.Oc
import kotlinx.coroutines.suspendCancellableCoroutine
import session.LibertixEnvironmentHolder

internal class DfpAdRequestCoroutine(
    private val adRequestProvider: AdConfigProvider,
    private val context: Context,
    private val clickListener: DfpAdSlot,
    private val nativeAdOptions: Oc
) {

    @Suppress("NestedScopeFunctions")
    suspend fun request(): Unit = suspendCancellableCoroutine { continuation ->

        val onAdLoaded = AdLoadingLambda(continuation, clickListener, nativeAdOptions, adRequestProvider, 0)
        // Passed to the ad listener. It is also called directly further down when no loader can be
        // built.
        val onAdFailed = AdLoaderFunction(continuation, clickListener, nativeAdOptions, 0)

        // The cast throws ClassCastException if the provider is not an AdSlotRequester.
        with(adRequestProvider as AdSlotRequester) {
            val pageCounter = this.pageCounters

            // if customFormatId is null, fall back to DFP Native API.
            val loader = settings().adUnitId?.let { adUnitId ->
                val builder = AdLoader.Builder(context, adUnitId)
                    .withAdListener(
                        AdListenerAdapter(clickListener::onClick, onAdFailed, AdRequesterCallback(17, this), 0)
                    )
                // A custom-format ad is requested when customFormatId is set, and a plain native
                // ad otherwise. With no adUnitId, loader stays null.
                if (settings().customFormatId != null) {
                    builder.forCustomFormatAd(
                        settings().customFormatId ?: "",
                        NativeAdListener(onAdLoaded),
                        null
                    )
                } else {
                    builder.forNativeAd(NativeAdListener(onAdLoaded))
                }
                builder.build()
            }

            val request = with(AdManagerAdRequest.Builder()) {
                setPublisherProvidedId(settings().publisherProvidedId)
                val contentUrl = settings().contentUrl
                // An empty url is skipped. A url the builder rejects with IllegalArgumentException
                // is reported, and the request goes on without a content url.
                if (contentUrl.isNotEmpty()) {
                    try {
                        setContentUrl(contentUrl)
                    } catch (exception: IllegalArgumentException) {
                        Logger2.get().report(
                            DfpCrFacebookMediationConfiguration.DfpCrFacebookMediationConfigurationException(exception)
                        )
                    }
                }

                if (settings().keyword.isNotEmpty()) {
                    addKeyword(settings().keyword)
                }

                val dfpAdRequestExtras = Bundle()
                val extra = settings().networkExtra
                // The network extra is added only when both its key and value are non-empty.
                if (extra.first.isNotEmpty() && extra.second.isNotEmpty()) {
                    dfpAdRequestExtras.putString(extra.first, extra.second)
                }

                // Seeking liberty
                val itemType = settings().pageType
                val placement = settings().placement
                // Throws ClassCastException if the environment holder is not a
                // LibertixEnvironmentHolder. A missing info name leaves type empty.
                val dataSource = (environment.holder as LibertixEnvironmentHolder).dataSource
                val type = dataSource.lazyData.value?.info?.name ?: ""
                // Example: type "news", page type value "article_list" and placement "3" give
                // "on,and_news_article-list_3_r1". A null page type leaves that segment empty, and
                // a null placement becomes "0".
                val libertyExtras = buildString {
                    append("on,")
                    append("and_$type")
                    append("_")
                    append(
                        itemType?.value
                            ?.replace(PageType.PAGE_ZERO_RESULT_SEARCH.value, "zero-result-search")
                            ?.replace("_", "-")
                            ?: ""
                    )
                    append("_")
                    append(placement ?: "0")
                    append("_r1")
                }

                dfpAdRequestExtras.putString("liberty", libertyExtras)

                // Seeking pagecounter
                val identifier = settings().counterKey
                // The counter is sent only when counterKey is non-empty. The key falls back to
                // displayAdType's string when adTypeName is empty, the same key used for the
                // increment at the end.
                var value = ""
                if (identifier.isNotEmpty()) {
                    var key = settings().adTypeName
                    if (key.isEmpty()) {
                        key = settings().displayAdType.toString()
                    }
                    key?.let {
                        val pageType = settings().pageType
                        val counters = pageCounter.counters

                        // Sends the stored count for this page type and key. A first request
                        // stores 1 and sends "1", and the increment at the end raises it to 2 for
                        // the next request.
                        val counter = counters[pageType]?.get(key)
                        if (counter != null) {
                            value = counter.toString()
                        } else {
                            counters.getOrPut(pageType) { LinkedHashMap() }.putIfAbsent(key, 1)
                            value = "1"
                        }
                    }

                    if (value.isNotEmpty()) {
                        dfpAdRequestExtras.putString(identifier, value)
                    }
                }

                // All extras, including liberty and the page counter, go to the AdMob adapter as
                // one bundle.
                addNetworkExtrasBundle(AdMobAdapter::class.java, dfpAdRequestExtras)

                // Any liberty entry in customTargeting is dropped, so liberty is sent only through
                // the extras bundle.
                settings().customTargeting
                    .filter { it.key != "liberty" }
                    .forEach { (targetingKey, targetingValue) ->
                        addCustomTargeting(targetingKey, targetingValue)
                    }

                build()
            }

            // With no adUnitId, onAdFailed is called instead of loading.
            loader?.loadAd(request)
            if (loader == null) {
                onAdFailed()
            }

            continuation.invokeOnCancellation {
                clickListener.onCancelAdsRefresh()
            }

            // Count the request for the current page type
            val adTypeKey = settings().adTypeName.takeIf { it.isNotEmpty() } ?: settings().displayAdType.toString()
            val pageType = settings().pageType
            val counters = pageCounter.counters
            val current = counters[pageType]
            if (current == null) {
                // A missing page type starts at 1; an existing page with no entry for this key also
                // starts at 1.
                counters.getOrPut(pageType) { LinkedHashMap() }.putIfAbsent(adTypeKey, 1)
            } else {
                // Example: a stored count of 2 becomes 3, and the next request sends that as its
                // counter value.
                current[adTypeKey] = current[adTypeKey]?.let { count -> count + 1 } ?: 1
            }
        }
    }
}
