/*
 * Receives the ad SDK's sponsored-ad view callbacks and turns each one into log output, keeping no
 * state except the request unit id used to tag pub-logger lines. Each callback logs only the ad
 * type and position it is given.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.SponsoredAdType
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.SponsoredAdViewEventsListener
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger
import fr.ixvator.logger.logger

/**
 * This class is responsible to defined the callback that need to be called during the different
 * events.
 */
class CustomSponsoredSrpEventsListener(
    var requestUnitId: String? = null
) : SponsoredAdViewEventsListener {
    /**
     * A click is recorded in the pub logger as the ad being opened, and also goes to the general
     * info log.
     */
    override fun sponsoredAdEventAdClicked(adType: SponsoredAdType, adData: AdData?, position: Int) {
        logger.i("LIBERTY: sponsoredAdEventAdClicked for AdType: $adType in position $position")
        // requestUnitId is read when the callback runs, so a value set after construction tags
        // this line, and a null is passed on unchanged.
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { "AD OPENED for AdType: $adType in position $position".logDebugLine() }
    }

    override fun sponsoredAdEventAdFailedToLoad(adType: SponsoredAdType, position: Int, hasBackfill: Boolean) {
        logger.i("LIBERTY: sponsoredAdEventAdFailedToLoad for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { "Response : AD FAILED TO LOAD for AdType: $adType in position $position".logDebugLine() }
    }

    override fun sponsoredAdEventAdLoaded(adType: SponsoredAdType, position: Int, adData: AdData?) {
        logger.i("LIBERTY: sponsoredAdEventAdLoaded for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { "Response : AD LOADED for AdType: $adType in position $position".logDebugLine() }
    }

    /**
     * Backfill and send events go only to the pub logger, not to the general info log.
     */
    override fun sponsoredAdEventBackFilled(adType: SponsoredAdType, position: Int) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { "Response : sponsoredAdEventBackFilled for AdType: $adType in position $position".logDebugLine() }
    }

    /**
     * The event name and ad data are not part of the message.
     */
    override fun sponsoredAdEventSend(adType: SponsoredAdType, event: String, adData: AdData?, position: Int) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { "Response : sponsoredAdEventSend for AdType: $adType in position $position".logDebugLine() }
    }
}
