package ads

import ads.config.DisplayAdType
import app.logging2.DebugLogBuffer

// kind 0 logs a failed ad load, any other value a successful one.
internal class AdLoadStatusLogger(
    val adType: DisplayAdType,
    val position: Int,
    val kind: Int
) : (DebugLogBuffer) -> Unit {
    override fun invoke(debugLogBuffer: DebugLogBuffer) {
        // Only 0 marks a failure; every other kind, including negative values, logs a successful
        // load.
        val message = if (kind == 0) {
            "AD FAILED TO LOAD for AdType: $adType in position $position"
        } else {
            "AD LOADED for AdType: $adType in position $position"
        }
        // Both messages carry the same prefix, so either outcome shows up in a search of the
        // buffer.
        debugLogBuffer.addLine("Response : $message")
    }
}
