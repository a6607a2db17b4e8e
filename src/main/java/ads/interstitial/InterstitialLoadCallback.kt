package ads.interstitial

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

/**
 * A callback for handling the asynchronous [AdManagerInterstitialAd.load] event in [UnifiedAuctionInterstitial.loadAd].
 * The callback reports load failures through the loader and stores the loaded ad for display.
 *
 * @param loader The [UnifiedAuctionInterstitial] to notify on success or failure.
 * @param onFailure Called when the ad failed to load.
 * @param onLoaded Called once the ad is stored for display.
 */
internal class InterstitialLoadCallback(
    private val loader: UnifiedAuctionInterstitial,
    private val onFailure: () -> Unit,
    private val onLoaded: () -> Unit,
) : AdManagerInterstitialAdLoadCallback() {

    /**
     * Called once the ad is loaded.
     *
     * @param interstitialAd The newly loaded interstitial ad.
     */
    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        // Storing the ad on the loader before onLoaded lets the callback find it in interstitialAd
        // when it runs.
        Log.d("Liberty UA Interstitial", "UA Interstitial Ad was loaded.")
        loader.interstitialAd = interstitialAd
        onLoaded()
    }

    /**
     * Called when the ad fails to load.
     *
     * @param adError The loading error.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("Liberty UA Interstitial", adError.message)
        // The listener is notified before the caller's onFailure, so outside reporting happens
        // even if onFailure throws.
        loader.notifyLoadFailed()
        onFailure()
    }
}
