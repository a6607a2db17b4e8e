/*
 * Gives the SDK one entry point to Prebid: it checks banner sizes before delegating demand fetches
 * to a PrebidWrapper, forwards request clearing, and guards initialization on the config's account
 * id and host. getInstance lazily builds the shared instance around a new PrebidWrapper.
 * initPrebid reports its result through the isPrebidInitialized callback.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

import android.content.Context
import android.util.Pair

import com.belrevex.commercialsdk.unified_auction.AdUnitType
import com.belrevex.commercialsdk.utils.LOG
import com.belrevex.commercialsdk.utils.kotlin_extensions.isNotNullOrEmpty

import org.prebid.mobile.AdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.api.data.AdUnitFormat

class PrebidSdkWrapper constructor(private val prebidWrapper: PrebidWrapper) {
    companion object {
        private var sInstance: PrebidSdkWrapper? = null
        private val synLock = Any()

        /**
         * The instance is created under synLock on the first call and reused afterwards, so the
         * shown code never yields null despite the nullable type.
         */
        fun getInstance(): PrebidSdkWrapper? {
            synchronized(synLock) {
                if (sInstance == null) {
                    sInstance = PrebidSdkWrapper(PrebidWrapper())
                }
            }
            return sInstance
        }
    }

    fun fetchDemand(
        request: Any,
        configId: String,
        targeting: PrebidTargeting?,
        adSizes: List<Pair<Int, Int>>?,
        interstitialMinAdSizes: Pair<Int, Int>,
        adUnitType: AdUnitType,
        listener: OnPrebidFetchComplete,
        prebidFormat: List<AdUnitFormat>?,
        usePrebidOmidPartnerTargeting: Boolean?
    ): AdUnit? {
        // Banners need at least one size; other unit types pass even with null or empty sizes.
        // Example: BANNER with an empty list fails, while an interstitial with null sizes
        // proceeds.
        if ((adSizes != null && adSizes.isNotEmpty()) || adUnitType != AdUnitType.BANNER) {
            return prebidWrapper.fetchDemand(
                request,
                configId,
                targeting,
                adSizes,
                interstitialMinAdSizes,
                adUnitType,
                listener,
                prebidFormat,
                usePrebidOmidPartnerTargeting)
        } else {
            // The listener gets the error, no fetch starts, and the method returns null.
            listener.onFetchError("Invalid size in banner ad unit")
        }
        return null
    }

    fun clearRequests() {
        prebidWrapper.clearRequests()
    }

    fun initPrebid(
        context: Context,
        prebidConfig: PrebidConfigUnifiedAuction,
        isPrebidInitialized: (Boolean) -> Unit
    ) {
        // With a null or empty account id nothing runs and the callback is never invoked.
        if (shouldInitializePrebid(prebidConfig)) {
            try {
                // A missing host also reports false.
                if (prebidConfig.prebidAccountId != null && prebidConfig.host != null) {
                    prebidWrapper.init(
                        context,
                        prebidConfig.prebidAccountId,
                        prebidConfig.host as Host,
                        prebidConfig.shouldShareGeoLocation(),
                        isPrebidInitialized)
                } else {
                    isPrebidInitialized(false)
                }
            } catch (e: Exception) {
                // Failures from the Host cast or from init are logged and reported as false
                // instead of thrown.
                LOG.error(e)
                isPrebidInitialized(false)
            }
        }
    }

    private fun shouldInitializePrebid(prebidConfig: PrebidConfigUnifiedAuction) = prebidConfig.prebidAccountId.isNotNullOrEmpty()
}
