/*
 * Wraps an UpdateInfo callback so that each call first logs a verbose message chosen by kind (0
 * immediate update available, 1 in progress, any other value no update) and then forwards the info
 * unchanged.
 */
package inappupdate

import appupdate.InAppUpdateManager
import logcat.LogPriority
import logcat.logcat
import updateinfo.UpdateInfo

class InAppUpdateLogger(
    val source: InAppUpdateManager,
    val callback: (UpdateInfo) -> Unit,
    val kind: Int,
) : (UpdateInfo) -> Unit {

    override fun invoke(results: UpdateInfo) {
        when (kind) {
            0 -> source.logcat(LogPriority.VERBOSE) { "In App Immediate Update Available" }
            1 -> source.logcat(LogPriority.VERBOSE) { "In App Update in progress" }
            else -> source.logcat(LogPriority.VERBOSE) { "In App Update, No update available" }
        }
        callback(results)
    }
}
