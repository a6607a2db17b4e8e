/*
 * Sends a visibility change for one list and posts the result to the view model's event channel.
 */
package app.state

import app.outcome.Outcome.Failure
import fr.ixvator.features.vehiclehistoryreportvisibilitymanagement.entities.Mode

class VisibilityModeLoader(
    private val viewModel: VisibilityViewModel,
    private val listId: String,
    private val mode: Mode,
) {
    /**
     * DISPLAY maps to true and every other mode to false. Success posts Success(mode), and failure
     * posts EmptyState.
     */
    suspend fun load()  =
        when(val result = viewModel.visibilityRepository.service.updateVisibility(listId, mode == Mode.DISPLAY)) {
            is app.outcome.Outcome.Success -> viewModel.eventChannel.pending(app.state.Success(mode))
            is Failure -> viewModel.eventChannel.pending(EmptyState)
        }

}
