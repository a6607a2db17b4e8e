/*
 * Starts the Criteo SDK from the auction configurations and fetches single Criteo bids for banner
 * or interstitial slots. initializeCriteoSdk must run first, since loadCriteoBids goes through the
 * shared Criteo instance built there. loadCriteoBids uses getAdUnit to build the unit, then turns
 * the callback-based bid request into a suspending call that yields the Bid, or null when no unit
 * could be built or no bid came back.
 */
package com.belrevex.commercialsdk.unified_auction.criteo

import android.app.Application
import android.content.Context
import android.util.Log
import com.criteo.publisher.Bid
import com.criteo.publisher.BidResponseListener
import com.criteo.publisher.Criteo
import com.criteo.publisher.CriteoInitException
import com.criteo.publisher.model.AdSize
import com.criteo.publisher.model.AdUnit
import com.criteo.publisher.model.BannerAdUnit
import com.criteo.publisher.model.InterstitialAdUnit
import com.belrevex.commercialsdk.unified_auction.AdUnitType
import com.belrevex.commercialsdk.unified_auction.UnifiedAuctionConfiguration
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal object CriteoBidManager {


    fun initializeCriteoSdk(
        context: Context,
        configurations: List<UnifiedAuctionConfiguration>,
        criteoConfig: CriteoConfigUnifiedAuction,
        isCriteoInitialized: (Boolean) -> Unit
    ) {
        // The id comes from the first configuration whose publisher id is non-empty; if there is
        // none it stays null, and the SDK is not started unless test mode replaces it.
        var criteoPublisherId =
            configurations.firstOrNull { it.criteoPublisherId.isNotNullOrEmpty() }?.criteoPublisherId

        // Test mode overrides any configured id with a fixed one, used together with the fixed ad
        // units below.
        if (criteoConfig.isTestMode == true) {
            criteoPublisherId = "B-000000"
        }

        try {
            val adUnits = if (criteoConfig.isTestMode == true) {
                listOf(
                    InterstitialAdUnit("6yws53jyfjgoq1ghnuqb-EUR"),
                    BannerAdUnit("30s6zt3ayypfyemwjvmp-EUR", AdSize(320, 50)),
                    BannerAdUnit("30s6zt3ayypfyemwjvmp-EUR", AdSize(300, 250)),
                    BannerAdUnit("30s6zt3ayypfyemwjvmp-EUR", AdSize(320, 100))
                )
            } else {
                // Outside test mode the configured units are registered; if there are none, an
                // empty list is passed.
                if (criteoConfig.hasCriteoAdUnits()) criteoConfig.adUnits else listOf()
            }

            // True is reported only after init() returns without throwing; a missing id reports
            // false without touching the SDK.
            if (criteoPublisherId != null) {
                Criteo.Builder(context.applicationContext as Application, criteoPublisherId)
                    .adUnits(adUnits).init()
                isCriteoInitialized(true)
            } else {
                isCriteoInitialized(false)
            }
        } catch (e: CriteoInitException) {
            Log.e("Criteo init error", e.localizedMessage ?: "")
            isCriteoInitialized(false)
        }
    }

    suspend fun loadCriteoBids(
        criteoSize: com.google.android.gms.ads.AdSize?,
        criteoAdUnitId: String,
        adUnitType: AdUnitType
    ) =
        suspendCancellableCoroutine<Bid?> { continuation ->
            val adUnit: AdUnit? = getAdUnit(criteoSize, criteoAdUnitId, adUnitType)

            if (adUnit != null) {
                Criteo.getInstance().loadBid(adUnit, object : BidResponseListener {
                    override fun onResponse(bid: Bid?) {
                        if (bid != null) {
                            Log.i("Criteo Bids", "Successfully loaded Criteo bids")
                            // The isActive check keeps a caller cancelled while the bid was
                            // pending from being resumed.
                            if (continuation.isActive) {
                                continuation.resume(bid)
                            }
                        } else {
                            Log.i(
                                "Criteo Bids",
                                "Criteo responded with no bid, or a bid object that can be used to display an Ad"
                            )
                            if (continuation.isActive) {
                                continuation.resume(null)
                            }
                        }
                    }
                })
            } else {
                // No ad unit could be built, so there is no bid to wait for
                continuation.resume(null)
            }
        }

    /**
     * Interstitials need only the id, while any other type needs a size copied from the Google
     * AdSize. For example, width 300 and height 250 gives BannerAdUnit(id, AdSize(300, 250)); with
     * no size, the result is null and an error is logged.
     */
    fun getAdUnit(
        criteoSize: com.google.android.gms.ads.AdSize?,
        criteoAdUnitId: String,
        adUnitType: AdUnitType
    ): AdUnit? {
        var adUnit: AdUnit? = null
        if (adUnitType == AdUnitType.INTERSTITIAL) {
            adUnit = InterstitialAdUnit(criteoAdUnitId)
        } else {
            if (criteoSize != null) {
                adUnit =
                    BannerAdUnit(criteoAdUnitId, AdSize(criteoSize.width, criteoSize.height))
            } else {
                Log.e("Criteo Bids", "Criteo ad size is null!")
            }
        }

        return adUnit
    }

}
