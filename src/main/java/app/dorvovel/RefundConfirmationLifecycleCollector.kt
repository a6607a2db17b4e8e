/*
 * Runs the variant 0 event handler each time the fragment reaches RESUMED, cancels that run when
 * the lifecycle drops below RESUMED, and restarts it on return.
 */
package app.dorvovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.dorvovel.ui.confirmation.RefundConfirmationFragment
import kotlinx.coroutines.CoroutineScope

class RefundConfirmationLifecycleCollector(
    private val fragment: RefundConfirmationFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, RefundConfirmationEventHandler(fragment, 0))
    }
}
