/*
 * Fetches the start of the lead list for one filter and search text and turns the result into the
 * view model's screen state. load sends the request, builds a header from the response counts, and
 * writes an empty state or a SuccessState straight into the view model's _uiState. On failure it
 * either emits a one-shot event or sets ErrorState. It reads and writes the view model's internal
 * flows directly.
 */
package app.compose.lambda2

import app.leads.list.EmptyFilterResults
import app.leads.list.EmptyState
import app.leads.list.ErrorState
import app.leads.list.HeaderState
import app.leads.list.LoadMoreItemState
import app.leads.list.OnSortError
import app.leads.list.SelectionToggleState
import app.leads.list.SorterItemState
import app.leads.list.SuccessState
import app.leads.list.toLeadItemState
import app.scoring.SortType2
import kotlinx.coroutines.flow.update

internal object SelleRoLoader {
    suspend fun load(
        viewModel: SelleRoViewModel,
        filter: SortType2,
        query: String?,
        isFirstPage: Boolean,
        notifyUpdates: Boolean,
        clearOnEmpty: Boolean,
    ) {
        // The cursor is always null, so each call asks for the start of the list and its result
        // replaces the whole state rather than appending to it.
        viewModel.leadRepository
            .sendConversationMessage(
                cursor = null,
                filter = filter,
                search = query,
            ).fold(
                onSuccess = { response ->
                    val stats = response.stats
                    val leads = response.items.map { it.toLeadItemState() }
                    val header =
                        HeaderState(
                            totalLeads = stats.totalCount,
                            filteredLeads = stats.filteredCount,
                            unreadFilteredLeads = stats.unreadFilteredCount,
                            isFilterActive = isFirstPage,
                            query = query.orEmpty(),
                            canEditTalviVia = viewModel.canEditTalviVia,
                        )

                    if (leads.isEmpty()) {
                        // With no items, isFirstPage picks the state: true gives
                        // EmptyFilterResults, which still shows the header counts and query text;
                        // false gives a bare EmptyState that carries only the edit flag.
                        val newState =
                            if (isFirstPage) {
                                EmptyFilterResults(header = header)
                            } else {
                                EmptyState(canEditTalviVia = viewModel.canEditTalviVia)
                            }
                        viewModel._uiState.update { newState }
                    } else {
                        // Selection processing is reset to false on every load, and the last
                        // load-more argument is true exactly when pivotNext is non-null, so a
                        // response with pivotNext null leaves no further page to request.
                        val newState =
                            SuccessState(
                                header = header,
                                selection = SelectionToggleState(viewModel.selectionMode, isProcessing = false),
                                leads = leads,
                                loadMore =
                                    LoadMoreItemState(
                                        response.pivotNext,
                                        6,
                                        false,
                                        response.pivotNext != null,
                                    ),
                                sorter = SorterItemState(filter),
                            )
                        viewModel._uiState.update { newState }
                    }

                    if (notifyUpdates) {
                        // Listeners are told only after _uiState already holds the new state.
                        viewModel.leadUpdateNotifier.emit()
                    }
                },
                onFailure = {
                    if (clearOnEmpty) {
                        // With clearOnEmpty true, the state already on screen stays and only an
                        // OnSortError event goes out; otherwise the screen is replaced with
                        // ErrorState.
                        viewModel._event.emit(OnSortError)
                    } else {
                        viewModel._uiState.update { ErrorState }
                    }
                },
            )
    }
}
