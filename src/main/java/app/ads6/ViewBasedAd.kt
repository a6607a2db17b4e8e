/*
 * Ad variant that wraps a single Google Ad Manager banner view.
 */
package app.ads6

import com.google.android.gms.ads.admanager.AdManagerAdView

data class ViewBasedAd(
    val view: AdManagerAdView,
) : MarkerBase()
