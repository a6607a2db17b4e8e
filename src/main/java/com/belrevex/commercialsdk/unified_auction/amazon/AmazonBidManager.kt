/*
 * Sets up the Amazon ad SDK and turns its callback-based bid request into a suspending call.
 * initializeAmazonSdk registers the publisher id, declares Google Ad Manager as the ad network and
 * turns on geolocation. The two configure functions toggle testing and logging. loadAmazonBids
 * builds a DTBAdRequest, sizes it through setSizes, and suspends until a callback returns video or
 * display custom params, or null on failure.
 */
package com.belrevex.commercialsdk.unified_auction.amazon

import android.content.Context
import android.util.Log
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.belrevex.commercialsdk.unified_auction.AdUnitType
import com.google.android.gms.ads.AdSize
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object AmazonBidManager {

    fun initializeAmazonSdk(context: Context, amazonPublisherId: String) {
        AdRegistration.getInstance(amazonPublisherId, context)
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.GOOGLE_AD_MANAGER))
        AdRegistration.useGeoLocation(true)
    }

    fun configureAmazonTestMode(isTestMode: Boolean = false) {
        AdRegistration.enableTesting(isTestMode)
    }

    fun configureAmazonLoggingMode(isLoggingMode: Boolean = false) {
        AdRegistration.enableLogging(isLoggingMode)
    }

    suspend fun loadAmazonBids(
        amazonSize: AdSize?,
        amazonFormat: List<AmazonFormat>,
        amazonUuid: String,
        adUnitType: AdUnitType,
        isInterstitial: Boolean
    ): AmazonBidsCustomParams? {

        // Whichever callback fires resumes the continuation. The isActive checks skip resuming
        // once the coroutine is no longer active.
        return suspendCancellableCoroutine { cancellableContinuation ->

            val adLoader = DTBAdRequest()

            setSizes(amazonSize, amazonFormat, amazonUuid, adUnitType, adLoader)

            adLoader.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    // Failure is not thrown; the caller receives null instead.
                    Log.e("Amazon Bids", "Failed to load Amazon bids with message: ${adError.message}")
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(null)
                    }
                }

                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.i("Amazon Bids", "Successfully loaded Amazon bids")
                    if (cancellableContinuation.isActive) {
                        // Video params are returned only for an interstitial whose first format is
                        // VIDEO. Every other case, including video on a non-interstitial, yields
                        // display params, and amazonFormat must hold at least one entry.
                        cancellableContinuation.resume(
                            if (isInterstitial && amazonFormat[0] == AmazonFormat.VIDEO) {
                                AmazonBidsCustomParams.VideoBidsCustomParams(dtbAdResponse.defaultVideoAdsRequestCustomParams)
                            } else {
                                AmazonBidsCustomParams.DisplayBidsCustomParams(dtbAdResponse.defaultDisplayAdsRequestCustomParams)
                            }
                        )
                    }
                }
            })
        }
    }

    /**
     * Sizing is keyed on adUnitType, while the result type in loadAmazonBids is keyed on
     * isInterstitial, and the two are not checked against each other. Interstitials ignore
     * amazonSize: a first format of VIDEO requests a 320x480 video slot, and any other format
     * requests an interstitial slot. Other unit types take width and height from amazonSize. When
     * amazonSize is null only an error is logged and no size is set.
     */
    fun setSizes(amazonSize: AdSize?, amazonFormat: List<AmazonFormat>, amazonUuid: String, adUnitType: AdUnitType, adLoader: DTBAdRequest) {
        when (adUnitType) {
            AdUnitType.INTERSTITIAL -> adLoader.setSizes(if (amazonFormat[0] == AmazonFormat.VIDEO) DTBAdSize.DTBVideo(320, 480, amazonUuid) else DTBAdSize.DTBInterstitialAdSize(amazonUuid))
            else -> if (amazonSize != null) adLoader.setSizes(DTBAdSize(amazonSize.width, amazonSize.height, amazonUuid)) else Log.e("Amazon Bids", "Amazon ad size is null!")
        }
    }
}
