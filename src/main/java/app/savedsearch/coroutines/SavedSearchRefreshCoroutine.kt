/*
 * Switches to the dispatcher held in savedSearchManager.d and runs a SavedSearchSyncCoroutine
 * there, suspending the caller until it finishes. Kind 0 passes 1 to it and any other kind passes
 * 2. The received scope is not used.
 */
package app.savedsearch.coroutines

import com.google.android.gms.internal.ads.Ns_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import savedsearchsync.SavedSearchSyncCoroutine

/*
在 savedSearchManager 的调度器上执行同步任务，kind 决定执行哪一个任务。
*/
class SavedSearchRefreshCoroutine(
    val savedSearchManager: Ns_2,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // The cast throws ClassCastException if d does not hold a CoroutineDispatcher.
            0 -> withContext(
                savedSearchManager.d as CoroutineDispatcher,
                SavedSearchSyncCoroutine(savedSearchManager, 1)
            )
            else -> withContext(
                savedSearchManager.d as CoroutineDispatcher,
                SavedSearchSyncCoroutine(savedSearchManager, 2)
            )
        }
    }
}
