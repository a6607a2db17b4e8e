/*
 * Shows the saved search creation dialog for each creation event while the activity is started. An
 * event is skipped when a dialog with the same tag is already in the fragment manager.
 */
package app.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.mapsearch.ui.compose.MapSearchActivity
import app.mapsearch.ShowSavedSearchCreationEvent

/**
 * Observes the saved search creation events.
 * Once a [ShowSavedSearchCreationEvent] is emitted, the saved search creation dialog is shown unless it is already
 * shown.
 */
internal class SavedSearchEventsObserver(
    private val activity: MapSearchActivity
) {
    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.savedSearchEventsShared.collect { event: ShowSavedSearchCreationEvent ->
                val fragmentManager = activity.supportFragmentManager
                // The tag lookup also finds a dialog the fragment manager restored after
                // recreation, so a repeated event does not stack a second dialog.
                val dialogAlreadyShown =
                    fragmentManager.findFragmentByTag("SavedSearchCreationDialogFragment") != null
                if (!dialogAlreadyShown) {
                    // Showing the dialog under the same tag is what lets the check above find it
                    // next time.
                    activity.savedSearchCreationNavigator.newDialogFragment(
                        event.searchRequestId,
                        event.savedSearch
                    ).show(
                        fragmentManager,
                        "SavedSearchCreationDialogFragment"
                    )
                }
            }
        }
    }
}
