/*
 * Builds Prebid Mobile ad units for the unified auction and starts bid requests on them. init
 * configures the library-wide PrebidMobile SDK and must run first. fetchDemand then calls
 * getAdUnit, which picks an interstitial unit or a multi-size banner unit. It fills in banner and
 * video parameters for each format in the set from getAvailableAdUnitsFormats, sets targeting, and
 * passes the unit to PrebidRequestHandler. PrebidMobile and TargetingParams settings are static
 * library state, so they are shared by every unit built here.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

import android.content.Context
import android.util.Pair
import com.belrevex.commercialsdk.isPolarisPlatform
import com.belrevex.commercialsdk.unified_auction.AdUnitType
import com.belrevex.commercialsdk.utils.LOG
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullAndIsTrue
import java.util.EnumSet
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.BannerParameters
import org.prebid.mobile.Host
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.Signals
import org.prebid.mobile.TargetingParams
import org.prebid.mobile.VideoParameters
import org.prebid.mobile.api.data.AdUnitFormat

class PrebidWrapper {

    /**
     * Applies geo sharing, account id and server host before calling initializeSdk, so the SDK
     * starts with them in place. The callback reports success as a Boolean.
     */
    fun init(context: Context, accountId: String, host: Host, shareGeoLocation: Boolean, isInitialized: ((Boolean) -> Unit)) {
        PrebidMobile.setShareGeoLocation(shareGeoLocation)
        PrebidMobile.setPrebidServerAccountId(accountId)
        PrebidMobile.setPrebidServerHost(host)
        // The application context is passed, not the caller's context, so the SDK never keeps hold
        // of an Activity.
        PrebidMobile.initializeSdk(context.applicationContext) {
            LOG.info("PREBID initialization status = ${it.name}")
            // Any status name other than FAILED counts as initialized, so the caller gets true for
            // every non-failure status.
            isInitialized.invoke(it.name != "FAILED")
        }
    }

    /**
     * Returns the built unit even after the request has started, so the caller can keep a
     * reference to it. A null return means no unit was built and no fetch was made, and the
     * listener has already received onFetchError.
     */
    fun fetchDemand(
        requestObject: Any,
        configId: String,
        targeting: PrebidTargeting?,
        adSizes: List<Pair<Int, Int>>?,
        interstitialMinAdSizes: Pair<Int, Int>,
        adUnitType: AdUnitType,
        listener: OnPrebidFetchComplete,
        prebidFormat: List<AdUnitFormat>?,
        usePrebidOmidPartnerTargeting: Boolean?
    ): AdUnit? {
        val adUnit = getAdUnit(configId, adSizes, interstitialMinAdSizes, targeting, adUnitType, listener, prebidFormat, usePrebidOmidPartnerTargeting)
        adUnit?.let {
            PrebidRequestHandler.fetchDemand(it, requestObject, listener)
        }
        return adUnit
    }

    /**
     * Delegates to PrebidRequestHandler, which keeps the pending requests started by fetchDemand.
     */
    fun clearRequests() = PrebidRequestHandler.clearRequests()

    /**
     * Builds the unit and applies targeting, but does not start a request. Banner units need at
     * least one size. Interstitials ignore adSizes and use interstitialMinAdSizes instead.
     */
    fun getAdUnit(
        configId: String,
        adSizes: List<Pair<Int, Int>>?,
        interstitialMinAdSizes: Pair<Int, Int>,
        targeting: PrebidTargeting?,
        adUnitType: AdUnitType,
        listener: OnPrebidFetchComplete,
        prebidFormat: List<AdUnitFormat>?,
        usePrebidOmidPartnerTargeting: Boolean?
    ): AdUnit? {

        val adUnit: BannerBaseAdUnit? = when (adUnitType) {
            AdUnitType.INTERSTITIAL -> getInterstitialAdUnit(configId, interstitialMinAdSizes, prebidFormat)
            else -> {
                // A null or empty size list reports an error through the listener and returns
                // early, so getBannerAdUnit never receives an empty list.
                if (adSizes.isNullOrEmpty()) {
                    listener.onFetchError("Invalid size in banner ad unit")
                    return null
                } else getBannerAdUnit(configId, adSizes, prebidFormat)
            }
        }
        // TargetingParams is static in Prebid Mobile, so these values apply to every later
        // request, not only this unit. They are only set when a unit was built.
        if (adUnit != null) {

            // Set domain and store url targeting params
            targeting?.domain?.let {
                TargetingParams.setDomain(it)
            }

            targeting?.storeUrl?.let {
                TargetingParams.setStoreUrl(it)
            }

            // OMID partner name and version are set only on the Polaris platform, and only when
            // the flag passes the isNotNullAndIsTrue() check.
            if (isPolarisPlatform() && usePrebidOmidPartnerTargeting.isNotNullAndIsTrue()) {
                TargetingParams.setOmidPartnerName("Google")
                TargetingParams.setOmidPartnerVersion("233702999.233012000")
            }
        }

        return adUnit
    }

    /**
     * The first size creates the unit, and every later size is added as an additional size. For
     * example, [(320,50),(300,250)] gives a 320x50 primary size with 300x250 as an extra size.
     */
    fun getBannerAdUnit(configId: String, adSizes: List<Pair<Int, Int>>, prebidFormat: List<AdUnitFormat>?): BannerAdUnit? {
        var bannerAdUnit: BannerAdUnit? = null
        val availableAdUnitsFormats = getAvailableAdUnitsFormats(prebidFormat)
        adSizes.forEach { adSize ->
            if (bannerAdUnit == null) {
                bannerAdUnit = BannerAdUnit(configId, adSize.first, adSize.second, availableAdUnitsFormats)
            } else {
                bannerAdUnit?.addAdditionalSize(adSize.first, adSize.second)
            }
        }

        // Banner and video parameters are attached only for formats in the set. With no
        // prebidFormat configured, the set is just BANNER, so no video parameters are attached.
        if (availableAdUnitsFormats.contains(AdUnitFormat.BANNER)) {
            bannerAdUnit?.setBannerParameters(configureBannerParameters())
        }

        if (availableAdUnitsFormats.contains(AdUnitFormat.VIDEO)) {
            bannerAdUnit?.setVideoParameters(configureVideoParameters())
        }

        return bannerAdUnit
    }

    /**
     * The unit takes the format set but no size. Sizing comes from the minimum size percentage set
     * below.
     */
    fun getInterstitialAdUnit(configId: String, interstitialMinAdSizes: Pair<Int, Int>, prebidFormat: List<AdUnitFormat>?): InterstitialAdUnit {
        val availableAdUnitsFormats = getAvailableAdUnitsFormats(prebidFormat)

        val interstitialAdUnit = InterstitialAdUnit(
            configId, availableAdUnitsFormats)

        if (availableAdUnitsFormats.contains(AdUnitFormat.BANNER)) {
            interstitialAdUnit.setBannerParameters(configureBannerParameters())
        }

        if (availableAdUnitsFormats.contains(AdUnitFormat.VIDEO)) {
            // Passing true marks the video placement as Interstitial instead of InFeed.
            interstitialAdUnit.setVideoParameters(configureVideoParameters(true))
        }

        // The pair's first value is passed as the minimum width percentage and its second as the
        // minimum height percentage.
        interstitialAdUnit.setMinSizePercentage(interstitialMinAdSizes.first, interstitialMinAdSizes.second)

        return interstitialAdUnit
    }

    /**
     * The EnumSet drops duplicate formats, so [VIDEO, VIDEO] gives {VIDEO}. A null or empty list
     * gives {BANNER}.
     */
    fun getAvailableAdUnitsFormats(prebidFormat: List<AdUnitFormat>?): EnumSet<AdUnitFormat> {
        val availableAdUnitsFormats = EnumSet.noneOf(AdUnitFormat::class.java)

        // If configuration not provides any formats to use, we use banner format by default
        if (!prebidFormat.isNullOrEmpty()) {
            prebidFormat.forEach {
                availableAdUnitsFormats.add(it)
            }
        } else {
            availableAdUnitsFormats.add(AdUnitFormat.BANNER)
        }

        return availableAdUnitsFormats
    }

    /**
     * Declares MRAID 1 to 3 and OMID 1 as the supported creative APIs for banner bids.
     */
    fun configureBannerParameters(): BannerParameters {
        val bannerParameters = BannerParameters()
        bannerParameters.api = listOf(
            Signals.Api.MRAID_1,
            Signals.Api.MRAID_2,
            Signals.Api.MRAID_3,
            Signals.Api.OMID_1
        )

        return bannerParameters
    }

    /**
     * Accepts MP4 creatives only. Placement is Interstitial when isInterstitial is true, and
     * InFeed otherwise.
     */
    fun configureVideoParameters(isInterstitial: Boolean = false): VideoParameters {
        val videoParameters = VideoParameters(listOf("video/mp4"))
        videoParameters.placement = if (isInterstitial) Signals.Placement.Interstitial else Signals.Placement.InFeed
        videoParameters.api = listOf(
            Signals.Api.VPAID_1,
            Signals.Api.VPAID_2,
            Signals.Api.MRAID_1,
            Signals.Api.MRAID_2,
            Signals.Api.MRAID_3,
            Signals.Api.OMID_1
        )
        // In OpenRTB terms, bitrate is in kbps and duration in seconds, so bids are limited to
        // 300–1500 kbps and 5–30 s clips.
        videoParameters.maxBitrate = 1500
        videoParameters.minBitrate = 300
        videoParameters.maxDuration = 30
        videoParameters.minDuration = 5
        videoParameters.playbackMethod = listOf(Signals.PlaybackMethod.AutoPlaySoundOff)
        videoParameters.protocols = listOf(
            Signals.Protocols.VAST_1_0,
            Signals.Protocols.VAST_2_0,
            Signals.Protocols.VAST_3_0,
            Signals.Protocols.VAST_4_0
        )

        return videoParameters
    }

}
