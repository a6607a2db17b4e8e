/*
 * Receives ad slot lifecycle callbacks from the commercial SDK and turns each one into log lines,
 * changing no state. Clicks, load failures and successful loads are written both to the general
 * Logger at info level and to the pub logger under the Liberty tag. Backfill and event-send
 * callbacks go only to the pub logger. The requestUnitId given at construction, null by default,
 * is passed with every pub logger line so that lines can be matched to their request.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger

internal class CustomAdSlotEventListener(
    private var requestUnitId: String? = null,
) : AdSlotEventListener {
    override fun onAdClicked(
        adType: AdNetworkType,
        position: Int,
        adData: AdData?,
    ) {
        Logger.i(tag = tag(), message = "LIBERTY: onAdClicked for AdType: $adType in position $position")
        // In the pub logger a click appears as "AD OPENED", not as a click.
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("AD OPENED for AdType: $adType in position $position") }
    }

    override fun onAdLoadingFailed(
        adType: AdNetworkType,
        position: Int,
        hasBackfill: Boolean,
    ) {
        Logger.i(tag = tag(), message = "LIBERTY: onAdLoadingFailed for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : AD FAILED TO LOAD for AdType: $adType in position $position") }
    }

    override fun onAdLoaded(
        adType: AdNetworkType,
        position: Int,
        adData: AdData?,
    ) {
        Logger.i(tag = tag(), message = "LIBERTY: onAdLoaded for AdType: $adType in position $position")
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : AD LOADED for AdType: $adType in position $position") }
    }

    override fun onAdBackfilled(adType: AdNetworkType, position: Int) {
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : onAdBackfilled for AdType: $adType in position $position") }
    }

    override fun onAdEventSend(
        adType: AdNetworkType,
        position: Int,
        event: String,
        adData: AdData?,
    ) {
        // The event name and adData are not written, so only ad type and position identify the
        // event in the log.
        pubLogger(PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId) { logDebugLine("Response : onAdEventSend for AdType: $adType in position $position") }
    }
}
