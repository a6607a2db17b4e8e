/*
 * Holds the lead list screen state and keeps it current as outside changes arrive. Sort type,
 * selection mode, filter query and edit flag are read from the SavedStateHandle, and the state
 * flow starts at LoadingState. On creation it loads once, then reloads each time either of two
 * update streams emits. Every reload goes through SelleRoLoader, which writes _uiState and _event
 * directly. updateState lets callers change a loaded list while leaving loading, empty and error
 * states alone.
 */
package app.compose.lambda2

import fr.ixvator.common.android.extensions.nonNullableProperty
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contactcenter.ContactCenterNavigation
import app.leads.list.ContactsSelectionState
import app.leads.list.SelleRoMode
import app.leads.list.ListEventMarker
import app.leads.list.LoadingState
import app.leads.list.SuccessState
import app.media.processing.ApiRepositoryAdapter
import app.pipeline.RealEstateDataAdapter
import app.pro.PurchaseReturnDataSource
import app.scoring.SortType2
import fr.ixvator.usecases.user.GetUserUseCase
import channels.EventChannelHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * These keys name the saved-state entries, so renaming one loses the value restored under the old
 * key.
 */
private const val LEAD_SORT_TYPE_KEY = "LEAD_SORT_TYPE_KEY"
private const val LEAD_SELECTION_MODE_KEY = "LEAD_SELECTION_MODE_KEY"
private const val LEAD_FILTER_QUERY_KEY = "LEAD_FILTER_QUERY_KEY"
private const val LEAD_CAN_EDIT_LONGER_FORM_KEY = "LEAD_CAN_EDIT_LONGER_FORM_KEY"

class SelleRoViewModel(
    savedStateHandle: SavedStateHandle,
    internal val leadRepository: PurchaseReturnDataSource,
    private val leadFetcher: ApiRepositoryAdapter,
    private val leadMapper: ContactCenterNavigation,
    internal val leadUpdateNotifier: EventChannelHolder,
    private val analyticsTracker: RealEstateDataAdapter,
    private val getUser: GetUserUseCase,
) : ViewModel() {
    /**
     * When a key is absent the defaults apply: LEAD sort, Default selection mode and no edit
     * rights. A missing query stays null, and the loader shows it as an empty string in the
     * header.
     */
    val sortType: SortType2 by savedStateHandle.nonNullableProperty(LEAD_SORT_TYPE_KEY) { SortType2.LEAD }
    val selectionMode: SelleRoMode by savedStateHandle.nonNullableProperty(LEAD_SELECTION_MODE_KEY) { SelleRoMode.Default }
    private val filterQuery: String? by savedStateHandle.property(LEAD_FILTER_QUERY_KEY)
    internal val canEditTalviVia: Boolean by savedStateHandle.nonNullableProperty(LEAD_CAN_EDIT_LONGER_FORM_KEY) { false }

    internal val _uiState = MutableStateFlow<ContactsSelectionState>(LoadingState)
    val uiState: StateFlow<ContactsSelectionState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * queued.
     */
    internal val _event = MutableSharedFlow<ListEventMarker>()
    val event = _event.asSharedFlow()

    /**
     * Only the latest reload is kept here, so a new reload can cancel the one still running.
     */
    private var loadJob: Job? = null

    init {
        // The first load starts before the observers are launched. An update that arrives later
        // triggers a fresh reload that cancels this one.
        reloadLeads()
        observeConversationUpdates()
        observeLeadUpdates()
    }

    private fun reloadLeads(
        sortType: SortType2 = this.sortType,
        query: String? = filterQuery,
        clearOnEmpty: Boolean = false,
        isFirstPage: Boolean = false,
        notifyUpdates: Boolean = false,
    ) {
        // Cancelling first means an older, slower request stops at its next suspension point and
        // cannot overwrite the state of a newer one.
        loadJob?.cancel()
        loadJob =
            viewModelScope.launch {
                SelleRoLoader.load(
                    viewModel = this@SelleRoViewModel,
                    filter = sortType,
                    query = query,
                    isFirstPage = isFirstPage,
                    notifyUpdates = notifyUpdates,
                    clearOnEmpty = clearOnEmpty,
                )
            }
    }

    private fun observeConversationUpdates() {
        viewModelScope.launch {
            // The emitted value is ignored, and each emission reloads with the current sort type
            // and query and all flags false.
            leadFetcher.updates.collect { reloadLeads() }
        }
    }

    private fun observeLeadUpdates() {
        viewModelScope.launch {
            // Same as above for the notifier stream: each emission starts a default reload.
            leadUpdateNotifier.updates.collect { reloadLeads() }
        }
    }

    // Only a loaded list is transformed; any other state is kept as it is.
    fun updateState(transform: (ContactsSelectionState) -> ContactsSelectionState) {
        // update retries on concurrent change, so transform may run more than once for a single
        // call.
        _uiState.update { currentState ->
            when (currentState) {
                is SuccessState -> transform(currentState)
                else -> currentState
            }
        }
    }
}
