/*
 * Requests header bids from Amazon's APS SDK and from Prebid for one ad slot. Each request is a
 * suspending call that hands its coroutine continuation to an SDK listener and returns whatever
 * that continuation is resumed with. Both functions read feature flags and parameters from the
 * passed state, and they fall through to null when their flag is off or a required id is missing.
 * The Amazon path sets a slot size on a DTBAdRequest and loads it. The Prebid path builds an
 * interstitial or banner ad unit, writes global targeting values, then pushes a request packet
 * onto a shared queue and drains it.
 */
package ads.bidding

import android.util.Pair
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.internal.measurement.H1_2
import java.util.ArrayDeque
import kotlinx.coroutines.suspendCancellableCoroutine
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.Signals.Api
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.api.data.AdFormat
import org.prebid.mobile.api.data.AdUnitFormat
import org.prebid.mobile.configuration.NativeAdUnitConfiguration
import org.prebid.mobile.rendering.models.AdPosition
import org.prebid.mobile.rendering.models.PlacementType
import ads.logging.AdLogger
import ads.prebid.PrebidCache
import prebid.PrebidManager
import ads.prebid.PrebidQueue
import prebid.PrebidRequestPacket
import prebid.PrebidTargeting
import bids.params.BidFormat

/**
 * Bid loading logic for Amazon (APS) and Prebid header bids.
 */
object AdBidLoader {
    /**
     * Loads Amazon (APS) header bids if enabled.
     *
     * @param state the search mapper state
     * @param adUnitType the DFP ad unit format
     * @return the APS bidding loader result, or null if no bids loaded
     */
    suspend fun loadAmazonBids(state: DashboardSearchMapperState, adUnitType: AdFormat2): Any? {
        // This is assigned only on the two fall-through branches, and both assign null; the
        // enabled path returns from inside the coroutine block instead.
        val amazonOrNull: Any?
        val amazonSlotUuid: String? = state.params.amazonUuid
        if (state.flags.amazonEnabled) {
            // Both the slot UUID and the publisher id must be present, but only the UUID is passed
            // to the SDK below.
            if (amazonSlotUuid != null && state.params.amazonPublisherId != null) {
                val amazonSize: AdSize? = state.params.amazonSize
                // A null format list falls back to a single BANNER entry, so the interstitial
                // branch always has a first element to read.
                val amazonFormat: List<BidFormat> = state.params.amazonFormat ?: listOf(BidFormat.BANNER)
                // A null interstitial flag counts as false; it is only handed to the load
                // callback.
                val isInterstitial: Boolean = state.params.isInterstitial ?: false

                // The call stays suspended until something holding the continuation resumes it,
                // and the resumed value becomes this function's result.
                return suspendCancellableCoroutine { continuation ->
                    val network = DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER)
                    val requestListener = DTBAdRequest(network)
                    
                    // Interstitials choose their size from the first requested format, while every
                    // other ad unit type uses the configured AdSize.
                    when (adUnitType) {
                        AdFormat2.INTERSTITIAL -> {
                            // A VIDEO first format requests a 320 by 480 video slot with the UUID;
                            // any other first format uses the SDK's interstitial size.
                            if (amazonFormat[0] == BidFormat.VIDEO) {
                                requestListener.setSizes(DTBAdSize.DTBVideo(320, 480, amazonSlotUuid))
                            } else {
                                requestListener.setSizes(DTBAdSize.DTBInterstitialAdSize(amazonSlotUuid))
                            }
                        }

                        else -> {
                            // Width and height are copied from the Google AdSize, so for example
                            // 300x250 becomes DTBAdSize(300, 250, uuid).
                            if (amazonSize != null) {
                                requestListener.setSizes(DTBAdSize(amazonSize.width, amazonSize.height, amazonSlotUuid))
                            } else {
                                AdLogger.log(6, null, Exception("Amazon Bids: Amazon ad size is null!"))
                            }
                        }
                    }

                    // The continuation, the interstitial flag and the format list go to the load
                    // callback, while the size set above travels with the request itself.
                    requestListener.loadAd(H1_2(continuation, isInterstitial, amazonFormat))
                }
            } else {
                amazonOrNull = null
            }
        } else {
            amazonOrNull = null
        }
        // This is reached only when Amazon bidding is disabled or an id is missing, so callers get
        // null without any request being made.
        return amazonOrNull
    }

    /**
     * Loads Prebid header bids if enabled.
     *
     * @param state the search mapper state
     * @param adUnitType the DFP ad unit format
     * @return the Prebid bidding loader result, or null if no bids loaded
     */
    suspend fun loadPrebidBids(state: DashboardSearchMapperState, adUnitType: AdFormat2): Any? {
        // Prebid bidding needs both the enabled flag and a config id; otherwise control falls
        // through to the final null.
        if (state.flags.prebidEnabled) {
            val prebidConfigId: String? = state.params.prebidConfigID
            if (prebidConfigId != null) {
                // The Ad Manager request is built once, before suspending, and later travels
                // inside the queued packet.
                val dfpRequest: AdManagerAdRequest = state.builder.build()
                
                // Despite its name this holds the Prebid targeting values. The loop below declares
                // its own size, but only inside the loop, so the later null checks read this outer
                // value.
                val size: PrebidTargeting? = state.params.prebidTargeting
                val adSizeArray: Array<AdSize>? = state.params.adSize
                // Missing minimum percentages default to 0, so for example 60 and null give the
                // pair (60, 0), which later becomes the interstitial's AdSize.
                val widthPct: Int = state.params.interstitialMinWidthPerc ?: 0
                val heightPct: Int = state.params.interstitialMinHeightPerc ?: 0
                val interstitialSize = Pair(widthPct, heightPct)
                val prebidFormat: ArrayList<BidFormat>? = state.params.prebidFormat
                val usePrebidOmidPartnerTargeting: Boolean? = state.params.usePrebidOmidPartnerTargeting
                
                return suspendCancellableCoroutine { continuation ->
                    // Lazily create the shared Prebid instance
                    synchronized(PrebidManager.lock) {
                        // The check runs under PrebidManager.lock, so concurrent calls create the
                        // shared instance at most once.
                        if (PrebidManager.instance == null) {
                            PrebidManager.instance = PrebidManager(PrebidManager(3))
                        }
                    }

                    if (PrebidManager.instance == null) {
                        return@suspendCancellableCoroutine
                    }

                    // This collects the slot sizes Prebid may bid on as width/height pairs,
                    // leaving out any listed in PrebidCache.ignoredSizes.
                    var filteredPrebidSizes: ArrayList<Pair<Int, Int>> = ArrayList()

                    // With a null or empty size array the list stays empty, which fails banner
                    // requests below but does not stop interstitials.
                    if (adSizeArray != null && adSizeArray.isNotEmpty()) {
                        for (size in adSizeArray) {
                            if (PrebidCache.ignoredSizes.contains(size)) {
                                continue
                            }
                            filteredPrebidSizes.add(Pair(size.width, size.height))
                        }
                        // When every size was ignored, a single (0, 0) pair keeps the list
                        // non-empty so a unit is still built; for example, [320x50] with 320x50
                        // ignored yields [(0, 0)].
                        if (filteredPrebidSizes.isEmpty()) {
                            filteredPrebidSizes.add(Pair(0, 0))
                        }
                    }

                    // The listener receives the continuation, and failures below are reported
                    // through it rather than by returning.
                    val prebidBannerListener = PrebidManager(continuation)
                    val prebidSizes2 = filteredPrebidSizes
                    val prebidConfigIdBanner = prebidConfigId
                    val bannerListener = prebidBannerListener

                    var adUnit: BannerBaseAdUnit? = null

                    // A banner with no usable sizes fails at once, while other types continue.
                    if (prebidSizes2.isEmpty() && adUnitType == AdFormat2.BANNER) {
                        bannerListener.onBidsLoadFailed("Invalid size in banner ad unit")
                    } else {
                        // Interstitials ignore the size list and instead use the
                        // minimum-percentage pair set further down.
                        if (adUnitType == AdFormat2.INTERSTITIAL) {
                            val formats = PrebidManager.toAdUnitFormatSet(prebidFormat)
                            val prebidConfigIdInter = prebidConfigIdBanner
                            val hasVideo = formats.contains(AdUnitFormat.VIDEO)
                            val hasBanner = formats.contains(AdUnitFormat.BANNER)
                            // This is passed true here and false in the banner branch, and the
                            // video parameters below follow the same split.
                            val mainFormat = AdFormat.a(formats, true)
                            val interAdUnit = InterstitialAdUnit(prebidConfigIdInter, mainFormat)

                            val format = AdFormat.INTERSTITIAL
                            if (format != null) {
                                if (format == AdFormat.NATIVE) {
                                    interAdUnit.a.p = NativeAdUnitConfiguration()
                                }
                                interAdUnit.a.q.add(format)
                            }

                            // Video formats get a fullscreen position and an interstitial
                            // placement, and further down get video parameters built with the flag
                            // set to true.
                            if (hasVideo) {
                                interAdUnit.a.m = AdPosition.FULLSCREEN
                                interAdUnit.a.l = PlacementType.INTERSTITIAL
                            }

                            // A banner format gets BannerParameters carrying four Signals API
                            // values.
                            if (hasBanner) {
                                val bannerParam = BannerParameters()
                                bannerParam.a = listOf(
                                    Api.d,
                                    Api.e,
                                    Api.f,
                                    Api.g
                                )
                                interAdUnit.a.n = bannerParam
                            }

                            if (hasVideo) {
                                interAdUnit.a.o = PrebidManager.buildVideoParameters(true)
                            }

                            // This is set on every interstitial; for example, percentages 50 and
                            // 70 give org.prebid.mobile.AdSize(50, 70), and missing values give
                            // (0, 0).
                            interAdUnit.a.k = org.prebid.mobile.AdSize(interstitialSize.first, interstitialSize.second)

                            adUnit = interAdUnit
                        } else if (!prebidSizes2.isEmpty()) {
                            // This branch handles any non-interstitial type with at least one
                            // size, which covers MPU and HOMEHEADER as well as BANNER.
                            val formats = PrebidManager.toAdUnitFormatSet(prebidFormat)
                            val prebidConfigIdBannerInner = prebidConfigIdBanner
                            val hasVideo = formats.contains(AdUnitFormat.VIDEO)
                            val hasBanner = formats.contains(AdUnitFormat.BANNER)
                            val mainFormat = AdFormat.a(formats, false)
                            var builtAdUnit: BannerAdUnit? = null

                            // The first pair creates the unit, and every pair, the first included,
                            // is added to the same size collection in order; [(320, 50), (300,
                            // 250)] adds both.
                            for (size in prebidSizes2) {
                                if (builtAdUnit == null) {
                                    builtAdUnit = BannerAdUnit(prebidConfigIdBannerInner, mainFormat)
                                    builtAdUnit.a.r.add(org.prebid.mobile.AdSize(size.first, size.second))
                                } else {
                                    builtAdUnit.a.r.add(org.prebid.mobile.AdSize(size.first, size.second))
                                }
                            }

                            // builtAdUnit is always non-null here because the list was non-empty,
                            // so these null checks never skip the parameters.
                            if (hasBanner && builtAdUnit != null) {
                                val bannerParam = BannerParameters()
                                bannerParam.a = listOf(
                                    Api.d,
                                    Api.e,
                                    Api.f,
                                    Api.g
                                )
                                builtAdUnit.a.n = bannerParam
                            }

                            if (hasVideo && builtAdUnit != null) {
                                builtAdUnit.a.o = PrebidManager.buildVideoParameters(false)
                            }

                            adUnit = builtAdUnit
                        } else {
                            // Non-interstitial types with no sizes fail here, which leaves adUnit
                            // null so that nothing is queued.
                            bannerListener.onBidsLoadFailed("Invalid size in banner ad unit")
                        }

                        // Only a built unit gets targeting and is queued, and every path that
                        // leaves it null has already notified the listener.
                        if (adUnit != null) {
                            // When targeting is present, a fixed domain string is written into the
                            // global TargetingParams under the class lock.
                            if (size != null) {
                                synchronized(TargetingParams::class.java) {
                                    TargetingParams.a = "marketplace.example"
                                }
                            }

                            if (size != null) {
                                val storeUrl = size.storeUrl
                                // The store URL is written only when non-null, so otherwise the
                                // global keeps whatever an earlier request set.
                                if (storeUrl != null) {
                                    synchronized(TargetingParams::class.java) {
                                        TargetingParams.b = storeUrl
                                    }
                                }
                            }

                            // Only an explicit true writes the two fixed values; null or false
                            // leaves the globals as they were.
                            if (usePrebidOmidPartnerTargeting == true) {
                                TargetingParams.c = "Google"
                                TargetingParams.d = "233702999.233012000"
                            }

                            // Each known type maps to a fixed ad slot path, and any other type
                            // gets the empty string.
                            val pathAdSlot = when (adUnitType) {
                                AdFormat2.INTERSTITIAL -> "/Marketplace/Android/Homepage/Interstitiel/"
                                AdFormat2.BANNER -> "/Marketplace/Android/Adview/SmallBanner/"
                                AdFormat2.MPU -> "/Marketplace/Android/Listing/MPU/"
                                AdFormat2.HOMEHEADER -> "/Marketplace/Android/Homepage/Homeheader/"
                                else -> ""
                            }

                            // Unmatched types are skipped here, so their units keep whatever path
                            // they already had.
                            if (pathAdSlot.length > 0) {
                                adUnit.a.h = pathAdSlot
                            }

                            val builtUnit = adUnit

                            // The packet bundles the unit, the prebuilt Ad Manager request and the
                            // listener that holds the continuation.
                            val packet =
                                PrebidRequestPacket(
                                    builtUnit,
                                    dfpRequest,
                                    bannerListener
                                )

                            // push inserts at the head of the ArrayDeque, so the newest packet
                            // sits first, and the cast requires the queue's deque to be that type.
                            val queue = PrebidQueue.pending
                            synchronized(queue) {
                                (queue.deque as ArrayDeque<PrebidRequestPacket>).push(packet)
                            }
                            // The drain runs after the synchronized block, outside the queue lock.
                            PrebidQueue.drain()
                        }
                    }
                }
            }
        }
        // This is reached when Prebid is disabled or has no config id, because the enabled path
        // returns the coroutine's result instead.
        return null
    }
}
