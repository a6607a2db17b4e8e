/*
 * Adapts the commercial SDK's ad-slot callbacks for a landing page: every callback writes log
 * lines, and two of them forward to caller-supplied lambdas. A load passes its ad data to
 * prepareData, and a click fires redirectEvent. Failures, backfills and sent events are only
 * logged. Lines go to the shared Logger at INFO priority and to pubLogger, tagged with
 * requestUnitId.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import com.belrevex.commercialsdk.model.AdData
import com.belrevex.commercialsdk.plugin.base.AdNetworkType
import com.belrevex.commercialsdk.plugin.base.AdSlotEventListener
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger

/**
 * Every constructor parameter has a default, so with the empty lambdas loads and clicks are only
 * logged.
 */
@StabilityInferred(parameters = 1)
internal class CustomAdSlotEventListenerForLandingPage(
    private val requestUnitId: String? = null,
    private val prepareData: (AdData?) -> Unit = {},
    private val redirectEvent: () -> Unit = {}
) : AdSlotEventListener {
    override fun onAdLoadingFailed(adType: AdNetworkType, position: Int, hasBackfill: Boolean) {
        val priority = Logger.Priority.INFO
        val instance = Logger.instance
        // The isLoggable check skips building the message when INFO output is disabled.
        if (instance.isLoggable(priority)) {
            instance.log(priority, tag(), "LIBERTY: onAdLoadingFailed for AdType: $adType in position $position")
        }
        pubLogger(logTag = PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId = requestUnitId) {
            logDebugLine("Response : AD FAILED TO LOAD for AdType: $adType in position $position")
        }
    }

    override fun onAdLoaded(adType: AdNetworkType, position: Int, adData: AdData?) {
        val priority = Logger.Priority.INFO
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, tag(), "LIBERTY: onAdLoaded for AdType: $adType in position $position")
        }
        pubLogger(logTag = PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId = requestUnitId) {
            logDebugLine("Response : AD LOADED for AdType: $adType in position $position")
        }
        // Runs after both log writes, so the load is logged even if the callback throws; a null
        // adData is passed on as is.
        prepareData.invoke(adData)
    }

    override fun onAdBackfilled(adType: AdNetworkType, position: Int) {
        // Backfills go only to pubLogger, never to the shared Logger.
        pubLogger(logTag = PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId = requestUnitId) {
            logDebugLine("Response : onAdBackfilled for AdType: $adType in position $position")
        }
    }

    override fun onAdEventSend(
        adType: AdNetworkType,
        position: Int,
        event: String,
        adData: AdData?
    ) {
        // Neither event nor adData is logged or forwarded here.
        pubLogger(logTag = PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId = requestUnitId) {
            logDebugLine("Response : onAdEventSend for AdType: $adType in position $position")
        }
    }

    override fun onAdClicked(adType: AdNetworkType, position: Int, adData: AdData?) {
        val priority = Logger.Priority.INFO
        val instance = Logger.instance
        if (instance.isLoggable(priority)) {
            instance.log(priority, tag(), "LIBERTY: onAdClicked for AdType: $adType in position $position")
        }
        pubLogger(logTag = PubLoggerTags.LIBERTY_LOGGER_TAG, requestUnitId = requestUnitId) {
            logDebugLine("AD OPENED for AdType: $adType in position $position")
        }
        // Invoked last and with no argument, so the click's adData never reaches the redirect.
        redirectEvent.invoke()
    }
}
