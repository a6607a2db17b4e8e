/*
 * Adapts the SDK's ad callbacks for an interstitial into two plain callbacks. A failure always
 * reaches onInterstitialFailedToLoad, while a successful load reaches onInterstitialLoaded only
 * when hasActivityChanged is false.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.model.AdData

internal class CustomSponsoredInterstitialEventsListener(
    val hasActivityChanged: Boolean,
    val onInterstitialFailedToLoad: () -> Unit,
    val onInterstitialLoaded: () -> Unit
) : CustomSponsoredEmptyEventsListener() {
    override fun sponsoredAdEventAdFailedToLoad(adType: SponsoredAdType, position: Int, hasBackfill: Boolean) {
        super.sponsoredAdEventAdFailedToLoad(adType, position, hasBackfill)
        onInterstitialFailedToLoad()
    }

    override fun sponsoredAdEventAdLoaded(adType: SponsoredAdType, position: Int, adData: AdData?) {
        super.sponsoredAdEventAdLoaded(adType, position, adData)
        // hasActivityChanged is a val fixed at construction, so when it is true every load is
        // swallowed and no callback fires.
        if (hasActivityChanged) {
            return
        }
        onInterstitialLoaded()
    }
}
