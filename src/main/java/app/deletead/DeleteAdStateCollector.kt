/*
 * Collects the delete-ad view model's events only while the lifecycle is at least STARTED, passing
 * each to a DeleteAdEventCollector built with 1 and the activity. invoke suspends for as long as
 * that collection lasts.
 */
package app.deletead

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import fr.ixvator.features.deletead.DeleteAdActivity
import kotlinx.coroutines.CoroutineScope

class DeleteAdStateCollector(
    private val activity: DeleteAdActivity,
    private val lifecycle: Lifecycle,
) {
public suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.events
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .collect(DeleteAdEventCollector(1, activity))
    }
}
