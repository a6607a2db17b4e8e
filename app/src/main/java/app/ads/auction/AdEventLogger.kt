/*
 * Builds a one-line debug message for an ad auction event from an event code, ad provider and slot
 * position, then appends it to the given log buffer when invoked.
 */
package app.ads.auction

import app.logging2.DebugLogBuffer
import ad.provider.AdProvider

private class AdEventLogger(
    private val adType: AdProvider,
    private val position: Int,
    private val eventType: Int,
) : (DebugLogBuffer) -> Unit {
    override fun invoke(logBuffer: DebugLogBuffer) {
        val message = when (eventType) {
            0 -> "Response : AD FAILED TO LOAD for AdType: $adType in position $position"
            1 -> "Response : AD LOADED for AdType: $adType in position $position"
            2 -> "Response : onAdEventSend for AdType: $adType in position $position"
            else -> "AD OPENED for AdType: $adType in position $position"
        }
        logBuffer.addLine(message)
    }
}
