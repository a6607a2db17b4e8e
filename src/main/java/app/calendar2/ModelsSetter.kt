package app.calendar2

import java.util.SortedSet

import kotlinx.coroutines.flow.update

/**
 * Sets models into the calendar state, as an update event for kind 0 and as a fill event otherwise.
 */
class ModelsSetter(
    @JvmField val viewModel: SearchFormViewModel,
    @JvmField val kind: Int,
) : (SortedSet<*>) -> Unit {

    override fun invoke(models: SortedSet<*>) {
        when (kind) {
            // The update replaces any pending calendar event, so the last models set wins.
            0 -> viewModel.uiState.update { it.copy(calendarEvent = UpdateModelsEvent(models = models)) }

            else -> viewModel.uiState.update { it.copy(calendarEvent = FillModelsEvent(models = models)) }
        }
    }
}
