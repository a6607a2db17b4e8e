package app.ads5

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Forwards the ad click, load failure and load events to the given callbacks.
 */
internal class AdListenerAdapter(
  val adClicked: () -> Unit,
  val onAdLoadingFailed: () -> Unit,
  val onAdLoad: () -> Unit,
) : AdListener() {

  /**
   * Each override calls super before forwarding, keeping the base AdListener behaviour.
   */
  override fun onAdClicked() {
    super.onAdClicked()
    adClicked()
  }

  override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    super.onAdFailedToLoad(loadAdError)
    onAdLoadingFailed()
  }

  override fun onAdLoaded() {
    super.onAdLoaded()
    onAdLoad()
  }
}
