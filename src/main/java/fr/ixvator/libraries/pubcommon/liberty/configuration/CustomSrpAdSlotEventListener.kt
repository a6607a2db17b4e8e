/*
 * Connects an ad slot's lifecycle events to caller-supplied lambdas and to logging. On a load it
 * passes the ad data to prepareData and, for unified-auction ads, passes display tracker URLs to
 * trackLoaded. On a click it fires redirectEvent and, for unified-auction ads, passes a click
 * tracker URL to trackClick. Failure, backfill and event-send callbacks only log, tagged with
 * requestUnitId.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import com.belrevex.commercialsdk.unified_auction.model.UnifiedAuctionModel

import fr.ixvator.libraries.pubcommon.utils.getCustomTrackerOnClickUrl
import fr.ixvator.libraries.pubcommon.utils.getCustomTrackerOnDisplayUrls
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger

import java.net.URL

/**
 * Every callback parameter defaults to a no-op, so a caller supplies only the reactions it needs;
 * requestUnitId is a var that can be reassigned after construction and is read at each log call.
 */
class CustomSrpAdSlotEventListener(
    var requestUnitId: String? = null,
    private val prepareData: (AdData?) -> Unit = {},
    private val redirectEvent: () -> Unit = {},
    private val trackLoaded: (List<URL>) -> Unit = {},
    private val trackClick: (URL?) -> Unit = {}
) : AdSlotEventListener {

    override fun onAdClicked(adType: AdNetworkType, position: Int, adData: AdData?) {
        val instance = Logger.instance
        if (instance.isLoggable(Logger.Priority.INFO)) {
            instance.log(Logger.Priority.INFO, tag(), "LIBERTY: onAdClicked for AdType: $adType in position $position")
        }
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("AD OPENED for AdType: $adType in position $position") }
        // redirectEvent runs before click tracking and fires for every ad type, not only
        // unified-auction ones.
        redirectEvent.invoke()
        if (adData?.adType == AdData.AdType.UNIFIED_AUCTION) {
            // The safe cast yields null when adData reports UNIFIED_AUCTION but is not a
            // UnifiedAuctionModel; that null still reaches the helper, and trackClick is still
            // invoked.
            trackClick.invoke(getCustomTrackerOnClickUrl((adData as? UnifiedAuctionModel)?.nativeCustomFormatAd))
        }
    }

    @Suppress("CyclomaticComplexMethod")
    override fun onAdLoaded(adType: AdNetworkType, position: Int, adData: AdData?) {
        val instance = Logger.instance
        if (instance.isLoggable(Logger.Priority.INFO)) {
            instance.log(Logger.Priority.INFO, tag(), "LIBERTY: onAdLoaded for AdType: $adType in position $position")
        }
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : AD LOADED for AdType: $adType in position $position") }
        // prepareData receives adData even when it is null, and always before any display
        // tracking.
        prepareData.invoke(adData)
        if (adData?.adType == AdData.AdType.UNIFIED_AUCTION) {
            trackLoaded.invoke(getCustomTrackerOnDisplayUrls((adData as? UnifiedAuctionModel)?.nativeCustomFormatAd))
        }
    }

    // A failed load invokes none of the lambdas, and hasBackfill is never read.
    override fun onAdLoadingFailed(adType: AdNetworkType, position: Int, hasBackfill: Boolean) {
        val instance = Logger.instance
        if (instance.isLoggable(Logger.Priority.INFO)) {
            instance.log(
                Logger.Priority.INFO,
                tag(),
                "LIBERTY: onAdLoadingFailed for AdType: $adType in position $position"
            )
        }
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : AD FAILED TO LOAD for AdType: $adType in position $position") }
    }

    override fun onAdBackfilled(adType: AdNetworkType, position: Int) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : onAdBackfilled for AdType: $adType in position $position") }
    }

    // The event name and adData are ignored; only the slot type and position are logged.
    override fun onAdEventSend(adType: AdNetworkType, position: Int, event: String, adData: AdData?) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : onAdEventSend for AdType: $adType in position $position") }
    }
}
