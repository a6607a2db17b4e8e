/*
 * Holds the lead screen's state and one-shot events, and starts loading as soon as the view model
 * is built. The leadId comes from the SavedStateHandle argument "leadId", and the state starts as
 * CoroutineState. The repository, updater, navigation and notifier are public so that
 * LeadStateUpdater and LeadRefreshCoroutine can reach them.
 */
package lead.ui

import app.coroutine4.CoroutineState
import addetail.state.ErrorState
import addetail.state.ViewState
import androidx.datastore.preferences.protobuf.SavedStateDelegates
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.AccessToken
import app.contactcenter.ContactCenterNavigation
import app.media.processing.ApiRepositoryAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import leads.LoadingRepository
import channels.EventChannelHolder

class LeadViewModel(
    handle: SavedStateHandle,
    val repository: LoadingRepository,
    val updater: ApiRepositoryAdapter,
    val userSession: ContactCenterNavigation,
    val leadUpdateNotifier: EventChannelHolder,
    val accessToken: AccessToken
) : ViewModel() {
    val leadId: String? by SavedStateDelegates.argument(handle, "leadId")
    /**
     * The mutable flow is public so the helper classes can compareAndSet on it. Observers should
     * use stateFlowReadOnly.
     */
    val stateFlow = MutableStateFlow<ViewState>(CoroutineState)
    val stateFlowReadOnly = stateFlow.asStateFlow()
    /**
     * With default settings there is no replay or buffer, so emit suspends until every subscriber
     * has received the event. If there are no subscribers, the event is dropped.
     */
    val events = MutableSharedFlow<Any>()
    val eventFlow = events.asSharedFlow()

    /**
     * This runs after the property initializers above, so stateFlow already exists when loadLead
     * writes to it.
     */
    init {
        loadLead()
    }

    /**
     * A missing leadId sets ErrorState without any fetch. Otherwise the load runs in
     * viewModelScope and is cancelled when the view model is cleared.
     */
    fun loadLead() {
        val id = leadId
        if (id == null) {
            stateFlow.update { ErrorState }
            return
        }
        viewModelScope.launch { LeadStateUpdater(0, this@LeadViewModel, id).run() }
    }
}
