package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewEventsListener

/**
 * This is an open class whose overrides all do nothing, so a subclass can override just the
 * callbacks it cares about. Any event it leaves alone is dropped without logging or state change.
 */
internal open class CustomSponsoredEmptyEventsListener : SponsoredAdViewEventsListener {

    /* Will be called when a Liberty Ad is clicked. Provides access to the ad type, the AdData
     * object and the position were the click happened.
     */
    override fun sponsoredAdEventAdClicked(adType: SponsoredAdType, adData: AdData?, position: Int) {
    }

    /* Will be called when an Ad fails to load. Provides access to the ad type, position and
     * a boolean determining if the backfill will be used or not.
     */
    override fun sponsoredAdEventAdFailedToLoad(adType: SponsoredAdType, position: Int, hasBackfill: Boolean) {
    }

    /* Will be called when an ad is loaded. Provides access to the ad type, the AdData object
     * and the position where the ad was "seen" for the first time
     */
    override fun sponsoredAdEventAdLoaded(adType: SponsoredAdType, position: Int, adData: AdData?) {
    }

    /* Will be called when a backfill is performed
     */
    override fun sponsoredAdEventBackFilled(adType: SponsoredAdType, position: Int) {
    }

    /* Will be called when an event specific to the SponsorAdFactory happens. Such as an expansion
     * click for exmaple
     */
    override fun sponsoredAdEventSend(adType: SponsoredAdType, event: String, adData: AdData?, position: Int) {
    }
}
