/*
 * Passes the landing-page home ad slot's lifecycle callbacks to the caller through optional hooks
 * and a shared state flow. When an ad loads, its data goes to prepareData first, and then Received
 * is published. A loading failure publishes Failed, and a click calls redirectEvent. Backfill and
 * event-send callbacks only log. Every callback logs under the Liberty tag keyed by requestUnitId,
 * and load, click and failure also write an INFO line. Every constructor argument has a default,
 * so an instance built with none of them only logs.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import fr.ixvator.libraries.pubcore.models.HomeSponsoredTopCategoryState
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * requestUnitId only labels the pub logger output. pubTopCategoryState is nullable, and when it is
 * null the state updates are skipped.
 */
internal class CustomHomeAdSlotEventListenerForLandingPage(
    val requestUnitId: String? = null,
    val prepareData: (AdData?) -> Unit = {},
    val pubTopCategoryState: MutableStateFlow<HomeSponsoredTopCategoryState>? = null,
    val redirectEvent: () -> Unit = {}
) : AdSlotEventListener {

    override fun onAdLoaded(adType: AdNetworkType, position: Int, adData: AdData?) {
        logInfo("LIBERTY: onAdLoaded for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : AD LOADED for AdType: $adType in position $position")
        }
        // prepareData runs before the state changes, so collectors that see Received find its work
        // done. A null adData is passed unchanged to both.
        prepareData(adData)
        pubTopCategoryState?.value = HomeSponsoredTopCategoryState.Received(adData)
    }

    override fun onAdBackfilled(adType: AdNetworkType, position: Int) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : onAdBackfilled for AdType: $adType in position $position")
        }
    }

    override fun onAdClicked(adType: AdNetworkType, position: Int, adData: AdData?) {
        logInfo("LIBERTY: onAdClicked for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("AD OPENED for AdType: $adType in position $position")
        }
        // The redirect fires on every click, with or without adData.
        redirectEvent()
    }

    override fun onAdEventSend(adType: AdNetworkType, position: Int, event: String, adData: AdData?) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : onAdEventSend for AdType: $adType in position $position")
        }
    }

    override fun onAdLoadingFailed(adType: AdNetworkType, position: Int, hasBackfill: Boolean) {
        logInfo("LIBERTY: onAdLoadingFailed for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) {
            logDebugLine("Response : AD FAILED TO LOAD for AdType: $adType in position $position")
        }
        // Failed is published whatever hasBackfill is, and it replaces any earlier Received value.
        pubTopCategoryState?.value = HomeSponsoredTopCategoryState.Failed
    }

    // Logs at INFO priority only when the shared logger accepts that level
    private fun logInfo(message: String) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.INFO)) {
            logger.log(Logger.Priority.INFO, tag(), message)
        }
    }
}
