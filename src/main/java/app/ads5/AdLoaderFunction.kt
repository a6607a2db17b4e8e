/*
 * Handles a failed ad load for a suspended coroutine. If the continuation is still active, it logs
 * the DFP failure at the state's position and records a pub session entry with status 0. It then
 * runs the failure callback held in dfpMediationFacebook's c field, optionally stores the response
 * and resumes the coroutine with AdSlotMarker.
 */
package app.ads5

import ads.config.DisplayAdType
import ads.AdLoadStatusLogger
import app.ads6.AdSlotMarker
import app.ads6.MarkerBase
import app.welletra.CrashReporter
import app.logging.LogLevel
import app.logging.Logging
import app.logging2.LoggerTag
import app.ui.compose15.AdContentUi
import com.google.android.gms.internal.ads.Oc
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class AdLoaderFunction(
        val state: CancellableContinuation<MarkerBase>,
        val dashboardSearchMapperState: DashboardSearchMapperState,
        val dfpMediationFacebook: Oc
) : () -> Unit {

    override fun invoke() = when {
        // isActive is false once the continuation is cancelled or already resumed, so the whole
        // failure path is skipped then.
        !state.isActive -> kotlin.Unit
        else -> {
            val adType = DisplayAdType.DFP
            val position = dashboardSearchMapperState.position
            val logger = Logging.logger
            // The check avoids building the message string when INFO logging is off.
            if (logger.isLoggable(LogLevel.INFO)) {
                logger.log(LogLevel.INFO, CrashReporter.tagOf(dfpMediationFacebook),
                        "LIBERIX: onAdLoadingFailed for AdType: $adType in position $position")
            }
            AdContentUi.logPubSessionForPlacement(LoggerTag.LIBERTY_LOGGER_TAG, dfpMediationFacebook.e as String,
                    AdLoadStatusLogger(adType, position, 0))
            val onAdLoadingFailed = dfpMediationFacebook.c as () -> Unit
            onAdLoadingFailed()
            // logResponses is set from the config's debug mode when the request is built.
            if (dashboardSearchMapperState.logResponses) {
                dashboardSearchMapperState.responseMap["Ad Response"] = AdSlotMarker.toString()
            }
            // The failure result is the AdSlotMarker object itself, not an ad.
            state.resume(AdSlotMarker)
        }
    }
}
