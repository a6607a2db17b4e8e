/*
 * Builds a Google Ad Manager ad request from one shared AdManagerAdRequest.Builder, first adding
 * bid targeting from the Prebid, Amazon and Criteo bid managers when possible. The suspend entry
 * point reads the configured timeout. If the timeout is positive, it runs the three fetches
 * concurrently, each capped by that timeout, waits for all of them and passes the results to
 * buildAdManager. Each fetch returns null when its SDK flag is false or its required config is
 * missing, and the attach steps skip any null result. All attach methods write into the same
 * builder, so targeting accumulates there across calls.
 */
package com.belrevex.commercialsdk.unified_auction

import android.util.Pair
import com.criteo.publisher.Bid
import com.criteo.publisher.Criteo
import com.belrevex.commercialsdk.unified_auction.amazon.AmazonBidManager
import com.belrevex.commercialsdk.unified_auction.amazon.AmazonBidsCustomParams
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoBidManager
import com.belrevex.commercialsdk.unified_auction.criteo.CriteoConfigUnifiedAuction
import com.belrevex.commercialsdk.unified_auction.model.SdkInitFlags
import com.belrevex.commercialsdk.unified_auction.prebid.PrebidBidManager
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withTimeoutOrNull

internal class UnifiedAuctionBiddingManager(
    private val builder: AdManagerAdRequest.Builder,
    private val configuration: UnifiedAuctionConfiguration,
    private val criteoConfig: CriteoConfigUnifiedAuction,
    private val sdkInitFlags: SdkInitFlags,
) {
    suspend fun createAdRequestWithBiddingsSuspend(): AdManagerAdRequest {
        // A null timeout becomes 0 and takes the no-bids branch, while a timeout of 500 becomes
        // 500L milliseconds for each bidder.
        val timeoutMs = configuration.timeout?.toLong() ?: 0L

        // Without a positive timeout no bids are requested at all
        return if (timeoutMs > 0) {
            // coroutineScope returns only after all three children finish, and an exception thrown
            // by one fetch cancels the others and propagates.
            coroutineScope {
                val adUnitType = getAdUnitType()

                val prebidDeferred = async {
                    // withTimeoutOrNull turns a slow bidder into a null result rather than an
                    // error, so that bidder just adds no targeting.
                    withTimeoutOrNull(timeoutMs) {
                        fetchPrebidBids(adUnitType)
                    }
                }
                val amazonDeferred = async {
                    withTimeoutOrNull(timeoutMs) {
                        fetchAmazonBids(adUnitType)
                    }
                }
                val criteoDeferred = async {
                    withTimeoutOrNull(timeoutMs) {
                        fetchCriteoBids(adUnitType)
                    }
                }

                // The fetches already run in parallel, so awaiting them in order costs about the
                // slowest one, at most roughly timeoutMs, not the sum.
                val prebidResult = prebidDeferred.await()
                val amazonResult = amazonDeferred.await()
                val criteoResult = criteoDeferred.await()
                buildAdManager(prebidResult, amazonResult, criteoResult)
            }
        } else {
            buildAdManager()
        }
    }

    suspend fun fetchAmazonBids(adUnitType: AdUnitType): AmazonBidsCustomParams? {
        // All three checks must pass, or no Amazon request is made, and a null isInterstitial is
        // treated as false.
        if (this.sdkInitFlags.isAmazonSdkInitialized && this.configuration.amazonUuid != null && this.configuration.amazonPublisherId != null) {
            return AmazonBidManager.loadAmazonBids(
                size = this.configuration.amazonSize,
                adFormats = this.configuration.amazonFormats,
                amazonUuid = this.configuration.amazonUuid!!,
                adType = adUnitType,
                isInterstitial = this.configuration.isInterstitial ?: false
            )
        }
        return null
    }

    suspend fun fetchPrebidBids(adUnitType: AdUnitType): Map<String, String>? {
        if (this.sdkInitFlags.isPrebidSdkInitialized && this.configuration.prebidConfigID != null) {
            return PrebidBidManager.loadPrebidBids(
                adManagerRequest = builder.build(),
                configId = this.configuration.prebidConfigID!!,
                prebidTargeting = this.configuration.prebidTargeting,
                adSize = this.configuration.adSize,
                interstitialMinWidthHeightPerc = Pair(
                    this.configuration.interstitialMinWidthPerc ?: 0,
                    this.configuration.interstitialMinHeightPerc ?: 0
                ),
                adUnitType = adUnitType,
                prebidFormat = this.configuration.prebidFormat,
                omidPartnerTargeting = this.configuration.usePrebidOmidPartnerTargeting
            )
        }
        return null
    }

    suspend fun fetchCriteoBids(adUnitType: AdUnitType): Bid? {
        return if (this.sdkInitFlags.isCriteoSdkInitialized && this.configuration.criteoPublisherId != null) {
            // Outside test mode this is the configured id, and when it is null no Criteo request
            // is made.
            val criteoAdUnitId = getCriteoAdUnitId()
            if (criteoAdUnitId != null) {
                CriteoBidManager.loadCriteoBids(
                    criteoAdSize = this.configuration.criteoSize,
                    criteoAdUnitId = criteoAdUnitId,
                    adUnitType = adUnitType
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The defaults mean no bids, which the zero-timeout path uses to build the request straight
     * from the builder.
     */
    fun buildAdManager(
        prebidBids: Map<String, String>? = null,
        amazonBids: AmazonBidsCustomParams? = null,
        criteoBids: Bid? = null,
    ): AdManagerAdRequest {
        attachPrebidBids(prebidBids)
        attachAmazonBids(amazonBids)
        attachCriteoBids(criteoBids)
        return builder.build()
    }

    fun attachPrebidBids(prebidBids: Map<String, String>?) {
        // Each map entry becomes one custom targeting key and value on the builder.
        prebidBids?.forEach { (k, v) ->
            builder.addCustomTargeting(k, v)
        }
    }

    fun attachAmazonBids(amazonBidsCustomParams: AmazonBidsCustomParams?) {
        amazonBidsCustomParams?.let {
            // Both subtypes carry key/value pairs in value and are copied onto the builder in the
            // same way.
            when (it) {
                is AmazonBidsCustomParams.DisplayBidsCustomParams -> {
                    it.value.forEach { (k, v) -> builder.addCustomTargeting(k, v) }
                }

                is AmazonBidsCustomParams.VideoBidsCustomParams -> {
                    it.value.forEach { (k, v) -> builder.addCustomTargeting(k, v) }
                }
            }
        }
    }

    fun attachCriteoBids(criteoBids: Bid?) {
        criteoBids?.let {
            // The Criteo SDK writes the bid into the builder itself instead of handing back pairs
            // to add.
            Criteo.getInstance().enrichAdObjectWithBid(builder, it)
        }
    }

    /**
     * Only an explicit true gives INTERSTITIAL, and null or false gives BANNER.
     */
    fun getAdUnitType() = if (configuration.isInterstitial == true) {
        AdUnitType.INTERSTITIAL
    } else {
        AdUnitType.BANNER
    }

    // In test mode Criteo's test ad units are used instead of the configured one
    fun getCriteoAdUnitId() = if (criteoConfig.isTestMode == true) {
        // The test unit is chosen by the same interstitial flag that getAdUnitType uses.
        if (configuration.isInterstitial == true) {
            "6yws53jyfjgoq1ghnuqb-EUR"
        } else {
            "30s6zt3ayypfyemwjvmp-EUR"
        }
    } else {
        // A false or null isTestMode falls through to the configured id, which may itself be null.
        this.configuration.adUnitId
    }
}
