package app.flow2

import app.selection.SelectionViewModel
import app.selection.data.MarkRequest
import app.selection.model.ItemsMarkedEvent
import app.selection.model.ListMode
import app.selection.model.MarkFailedEvent
import app.selection.model.SelectableItem
import app.selection.tracking.SelectionMarkedEvent
import kotlinx.coroutines.CoroutineScope

/**
 * Flips the marked state of the selected items: unmarks them when all are marked, marks them
 * otherwise. On success it leaves selection mode and notifies the screen, else reports the failure.
 */
internal suspend fun CoroutineScope.markSelectedItems(
    items: List<SelectableItem>,
    viewModel: SelectionViewModel,
) {
    val selected = items.filter { it.isSelected }
    // An empty selection counts as all marked, so marked becomes false and an empty request list
    // is sent.
    val allMarked = selected.all { it.isMarked }
    val noneMarked = selected.none { it.isMarked }
    // Mixed selections are marked, and only fully marked ones are unmarked.
    val marked = !allMarked
    val requests = selected.map { MarkRequest(it.id, marked) }
    viewModel.markItemsUseCase.markItems(requests)
        .onSuccess {
            viewModel.sendEvent(SelectionMarkedEvent(marked, selected, 2))
            // Selection mode is left only after a successful call, so a failure keeps the
            // selection for a retry.
            viewModel.listMode = ListMode.NORMAL
            viewModel.events.emit(ItemsMarkedEvent(requests.size, marked))
            // Emitting null triggers a list refresh to show the new marked states.
            viewModel.refreshTrigger.flow.emit(null)
        }
        .onFailure {
            viewModel.events.emit(MarkFailedEvent)
        }
}
