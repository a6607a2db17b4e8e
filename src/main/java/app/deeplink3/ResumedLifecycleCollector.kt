/*
 * Starts the navigator's activity coroutine each time the owner reaches RESUMED, and
 * repeatOnLifecycle cancels it whenever the owner drops below that state.
 */
package app.deeplink3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.daltador.handler.deeplink.DeepLinkHandlerActivity

class ResumedLifecycleCollector(
    private val owner: LifecycleOwner,
    private val activity: DeepLinkHandlerActivity,
) {
    suspend fun collect() {
        // This suspends until the lifecycle is destroyed, so the calling coroutine stays busy for
        // that long.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            with(DeepLinkNavigator(activity)) {
                launchActivityLambda()
            }
        }
    }
}
