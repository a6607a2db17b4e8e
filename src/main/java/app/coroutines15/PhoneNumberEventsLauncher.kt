package app.coroutines15

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * While the activity is at least started, forwards the view model's phone number
 * events to the activity's handler.
 */
class PhoneNumberEventsLauncher(
    private val activity: CategorySelectionActivity,
) {

    /**
     * Suspends until the activity is destroyed; collection is cancelled below started and
     * restarted on each return to started.
     */
    suspend fun launch() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val vm = activity.viewModel
            // collectLatest cancels a still-running handler when a newer event arrives.
            vm.events.collectLatest(activity::handleCollectPhoneNumberEvent)
        }
    }
}
