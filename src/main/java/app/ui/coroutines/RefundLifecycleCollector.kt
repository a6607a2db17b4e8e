/*
 * Runs RefundStateHandler kind 0 whenever the activity reaches RESUMED; repeatOnLifecycle cancels
 * it below RESUMED and restarts it on the next resume.
 */
package app.ui.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.dorvovel.ui.RefundActivity
import kotlinx.coroutines.CoroutineScope

class RefundLifecycleCollector(
    private val activity: RefundActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val state = Lifecycle.State.RESUMED
        val block = RefundStateHandler(activity, 0)
        activity.repeatOnLifecycle(state, block)
    }
}
