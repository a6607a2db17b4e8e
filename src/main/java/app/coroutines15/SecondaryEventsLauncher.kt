package app.coroutines15

import adoptions.EventCollector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.obvenex.ui.pages.category.CategorySelectionActivity

/**
 * While the activity is at least started, collects the view model's category state.
 */
class SecondaryEventsLauncher(
    private val activity: CategorySelectionActivity,
) {

    /**
     * Suspends until the activity is destroyed, restarting collection each time the activity
     * reaches started.
     */
    suspend fun launch() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection is cancelled whenever the activity drops below started.
            activity.viewModel.categoryState.collect(EventCollector(11, activity))
        }
    }
}
