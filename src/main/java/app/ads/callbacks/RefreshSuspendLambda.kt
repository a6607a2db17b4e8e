package app.ads.callbacks

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list back to its first item when [forceRefresh] is set and the list is already at the top.
 * Any [kind] other than 0 additionally waits until no scroll is in progress.
 */
class RefreshSuspendLambda(
    val forceRefresh: Boolean,
    val refresher: n0.u_2,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Does nothing when forceRefresh is false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                if (forceRefresh) {
                    if (refresher.d.g() == 0) {
                        n0.u_2.f(refresher, 0)
                    }
                }
            }
            else -> {
                if (forceRefresh) {
                    // Never scrolls while a scroll is in progress, so a user gesture is not
                    // interrupted.
                    if (!refresher.h.b() && refresher.d.g() == 0) {
                        n0.u_2.f(refresher, 0)
                    }
                }
            }
        }
    }
}
