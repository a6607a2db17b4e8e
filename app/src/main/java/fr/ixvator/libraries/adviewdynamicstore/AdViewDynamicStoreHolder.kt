package fr.ixvator.libraries.adviewdynamicstore

import app.contract.CallbackMarker
import crash.CrashReporter
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.p2pcore.models.AdBundleInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update

/**
 * Holds the ad shown in the ad view. The flow exposes every update, while the private field keeps
 * only the first ad read, since it is assigned once.
 */
class AdViewDynamicStoreHolder : CallbackMarker {

    private var ad: Ad? = null

    val adState = MutableStateFlow<Ad?>(null)

    val adFlow = adState.filterNotNull()

    /**
     * Publishes the new ad to collectors. The private field is set only on the first call, so
     * later calls never overwrite it.
     */
    fun setAd(ad: Ad) {
        adState.update { ad }
        if (this.ad == null) this.ad = getAd()
    }

    /**
     * Never returns null. When no ad has been set yet, it reports the call and falls back to an
     * empty Ad(), so callers must not read before setAd.
     */
    fun getAd(): Ad {
        val adFromState = adState.value
        if (adFromState == null) CrashReporter.getInstance().report(RequestingUninitializedAd())
        return adFromState ?: Ad()
    }

    /**
     * The source of navigation in the Ad view
     * Default value is [AdSource.UNKNOWN]
     */
    var source: AdSource = DEFAULT_SOURCE

    /**
     * The [AdBundleInfo] of the Ad view
     */
    var bundleInfo: AdBundleInfo? = null

    /**
     * Current search request as [SearchRequestModel]
     */
    var searchRequest: SearchRequestModel? = null

    /**
     * Number of retry attempts
     */
    var retryCount: Int = 0

    /**
     * The referrer info of the Ad view.
     */
    var referrerInfo: AdReferrerInfo? = null

    /** Reported when the ad is read before any ad was set. */
    private class RequestingUninitializedAd : Throwable()

    companion object {
        val DEFAULT_SOURCE = AdSource.UNKNOWN
    }
}
