package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.lifecycle.MutableLiveData
import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewEventsListener
import fr.ixvator.libraries.pubcore.models.AdViewPubButtonTextState
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger
import fr.ixvator.logger.logger

/**
 * Every constructor argument has a no-op or null default, so a caller can supply only the hooks it
 * needs. Passing no pubButtonTextState means load results never reach a button, and requestUnitId
 * may be null when handed to pubLogger.
 */
class CustomSponsoredAdViewEventsListenerForLandingPage(
    private val requestUnitId: String? = null,
    private val prepareData: (AdData?) -> Unit = {},
    private val pubButtonTextState: MutableLiveData<AdViewPubButtonTextState>? = null,
    private val redirectEvent: () -> Unit = {}
) : SponsoredAdViewEventsListener {

    /**
     * Will be called when a Liberty Ad is clicked. Provides access to the ad type, the AdData object and the position were the click happened.
     *
     * @param adType Type of the clicked ad
     * @param adData Instance of AdData assiocated to this ad
     * @param position Int with the position (starting at 0) where the ad was clicked
     */
    override fun sponsoredAdEventAdClicked(adType: SponsoredAdType, adData: AdData?, position: Int) {
        logger.i("LIBERTY: sponsoredAdEventAdClicked for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("AD OPENED for AdType: $adType in position $position")
        }
        // The redirect runs after both log calls, so a click is logged even if the redirect
        // throws.
        redirectEvent.invoke()
    }

    /**
     * Will be called when an Ad fails to load. Provides access to the ad type, position and a boolean determining if the backfill will be used or not.
     *
     * @param adType Type of the ad that failed
     * @param position Int with the position (starting at 0) where the ad failed
     * @param hasBackfill True if will try to backfill the result, False is not
     */
    override fun sponsoredAdEventAdFailedToLoad(adType: SponsoredAdType, position: Int, hasBackfill: Boolean) {
        logger.i("LIBERTY: sponsoredAdEventAdFailedToLoad for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : AD FAILED TO LOAD for AdType: $adType in position $position")
        }
        // Failed is set whatever hasBackfill says, so a later backfill does not undo this state. A
        // null pubButtonTextState skips the update silently.
        pubButtonTextState?.value = AdViewPubButtonTextState.Failed
    }

    /**
     * Will be called when an ad is loaded. Provides access to the ad type, the AdData object and the position where the ad was "seen" for the first time.
     *
     * @param adType Type of the loaded ad
     * @param position Int with the position (starting at 0) where the ad was loaded
     * @param adData Instance of AdData assiocated to this ad
     */
    override fun sponsoredAdEventAdLoaded(adType: SponsoredAdType, position: Int, adData: AdData?) {
        logger.i("LIBERTY: sponsoredAdEventAdLoaded for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : AD LOADED for AdType: $adType in position $position")
        }
        // prepareData runs before the button switches to Received, so observers of the state can
        // expect the ad data to be prepared already. The adData passed on may be null.
        prepareData.invoke(adData)
        // A new Received instance is created on each load rather than reused. The value setter of
        // MutableLiveData must be called on the main thread.
        pubButtonTextState?.value = AdViewPubButtonTextState.Received()
    }

    /**
     * Will be called when a backfill is performed
     *
     * @param adType Type of the backfilled ad
     * @param position Int with the position (starting at 0) where the ad was backfilled
     */
    override fun sponsoredAdEventBackFilled(adType: SponsoredAdType, position: Int) {
        // Backfill is only written to the pub logger, not to the general Logger, and it does not
        // change pubButtonTextState.
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : sponsoredAdEventBackFilled for AdType: $adType in position $position")
        }
    }

    /**
     * Will be called when an event specific to the SponsorAdFactory happens. Such as an expansion click for exmaple
     *
     * @param adType Type of the ad concerned by the event
     * @param event String with the event name
     * @param adData Instance of AdData assiocated to this ad
     * @param position Int with the position (starting at 0) where the ad was selected
     */
    override fun sponsoredAdEventSend(adType: SponsoredAdType, event: String, adData: AdData?, position: Int) {
        // The event name and adData are not included in the log line; only adType and position are
        // recorded.
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : sponsoredAdEventSend for AdType: $adType in position $position")
        }
    }
}
