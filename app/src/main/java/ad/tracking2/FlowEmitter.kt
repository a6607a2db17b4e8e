/*
 * Sends one activity to the tracker's pause flow when mode is 0, and to its resume flow for any
 * other mode.
 */
package ad.tracking2

import android.app.Activity

internal class FlowEmitter(
    private val mode: Int,
    private val tracker: ActivityTracker,
    private val activity: Activity
) {

    suspend fun emit() {
        when (mode) {
            0 -> {
                tracker.pauseEvents.emit(activity)
            }
            else -> {
                tracker.resumeEvents.emit(activity)
            }
        }
    }
}
