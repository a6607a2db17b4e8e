/*
 * Turns Prebid's callback-based demand fetch into a suspend call. loadPrebidBids gets the
 * PrebidSdkWrapper instance and converts the ad sizes through getSizes, which drops any size
 * listed in invalidPrebidSizesList. It then resumes with the targeting map on success, or with
 * null on error or when no wrapper exists.
 */
package com.belrevex.commercialsdk.unified_auction.prebid

import android.util.Log
import android.util.Pair
import com.belrevex.commercialsdk.unified_auction.AdUnitType
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.api.data.AdUnitFormat

object PrebidBidManager {

    /**
     * This sets Prebid's server debug flag globally, not per request.
     */
    fun configurePrebidTestMode(isTestMode: Boolean = false) {
        PrebidMobile.setPbsDebug(isTestMode)
    }

    suspend fun loadPrebidBids(
        prebidRequest: AdManagerAdRequest,
        prebidConfigID: String,
        targeting: PrebidTargeting?,
        adSizes: Array<AdSize>?,
        interstitialMinAdSizes: Pair<Int, Int>,
        adUnitType: AdUnitType,
        prebidFormat: List<AdUnitFormat>?,
        usePrebidOmidPartnerTargeting: Boolean?
    ): Map<String, String>? = suspendCancellableCoroutine { continuation ->
        val wrapper = PrebidSdkWrapper.getInstance()
        // With no wrapper, the coroutine resumes at once with null and fetchDemand is never
        // called.
        if (wrapper == null) {
            continuation.resume(null)
            return@suspendCancellableCoroutine
        }
        wrapper.fetchDemand(
            prebidRequest,
            prebidConfigID,
            targeting,
            getSizes(adSizes),
            interstitialMinAdSizes,
            adUnitType,
            object : OnPrebidFetchComplete {
                override fun onFetchSuccess(targeting: Map<String, String>?) {
                    Log.i("PrebidBids", "Successfully loaded Prebid bids")
                    // The isActive check skips resuming after cancellation or after an earlier
                    // callback, because resuming a continuation twice throws
                    // IllegalStateException.
                    if (continuation.isActive) {
                        continuation.resume(targeting)
                    }
                }

                override fun onFetchError(errorMessage: String) {
                    Log.e("PrebidBids", "Failed to load Prebid bids with message: $errorMessage")
                    if (continuation.isActive) {
                        // Errors become null, the same result as a missing wrapper, so callers
                        // cannot tell the two apart.
                        continuation.resume(null)
                    }
                }
            },
            prebidFormat,
            usePrebidOmidPartnerTargeting
        )
    }


    /**
     * For example, null or an empty array gives an empty list, [300x250, FLUID] gives [(300,250)],
     * and [FLUID] gives [(0,0)].
     */
    fun getSizes(sizes: Array<AdSize>?): List<Pair<Int, Int>> {
        val listOfSize = ArrayList<Pair<Int, Int>>()
        sizes?.let { gmaSdkAdSize ->
            if (gmaSdkAdSize.isEmpty()) return listOfSize
            for (adSize in gmaSdkAdSize) {
                // Matching relies on AdSize.equals against the entries of invalidPrebidSizesList.
                if (invalidPrebidSizesList.contains(adSize)) {
                    continue
                }
                listOfSize.add(Pair(adSize.width, adSize.height))
            }
            // Fall back to a 0x0 size when every given size was filtered out
            if (listOfSize.isEmpty()) {
                listOfSize.add(Pair(0, 0))
            }
        }
        return listOfSize
    }

    // Sizes that are never passed on to Prebid
    @JvmField
    val invalidPrebidSizesList: ArrayList<AdSize> = object : ArrayList<AdSize>() {
        // The list is mutable, so anything added to it later also gets filtered out by getSizes.
        init {
            add(
                AdSize.FLUID
            )
        }
    }
}
