/*
 * Backs the job-title entry screen: it reads the form action, a preselected title and an entry
 * point from saved state, exposes the typed title as a UI state flow, and logs a creation or
 * editing event once when built. Titles pushed through onTitleChanged go into a MutableStateFlow
 * and are mapped into TitleScreenUIState.
 */
package actions2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.navigator.EntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.jobprofile.ProfileCreationTracker
import app.bundle.AnalyticsTracker
import app.livedata.SingleEventLiveData
import app.environment.ConfigProvider
import app.title2.TitleScreenUIState

class JobProfileEntryViewModel(
    savedStateHandle: SavedStateHandle,
    private val configuration: ConfigProvider,
    domainTracker: ProfileCreationTracker,
    analyticsTracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Throws if the form action key is absent; it is declared first because isUpdate, which the
     * flows below read during construction, depends on it.
     */
    val formAction = savedStateHandle.get<JobFormAction>("form_action_key")!!
    val actionFlow = SingleEventLiveData<Unit>()

    private val preselectedTitle = savedStateHandle.get<String>("job_title_key")
    private val titleFlow = MutableStateFlow(preselectedTitle ?: "")

    private val isUpdate: Boolean
        get() = formAction == JobFormAction.MODIFICATION

    fun onTitleChanged(title: String) {
        titleFlow.value = title
    }

    /**
     * The initial value applies the same rules as the mapping, so a collector sees the right
     * enabled state before the first emission; for example, a preselected title of only spaces
     * gives a disabled action.
     */
    val uiStateFlow: StateFlow<TitleScreenUIState> = titleFlow.map { title ->
        TitleScreenUIState(
            title = title,
            isActionEnabled = title.isNotBlank(),
            isUpdate = isUpdate
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        TitleScreenUIState(
            title = preselectedTitle ?: "",
            isActionEnabled = !preselectedTitle.isNullOrBlank(),
            isUpdate = isUpdate
        )
    )

    init {
        val entryPoint = savedStateHandle.get<EntryPoint?>("entry_point_key")

        when (formAction) {
            JobFormAction.CREATION -> domainTracker.trackEntryPoint(
                "job-profile_creation-entry",
                "profile_creation_entry",
                entryPoint
            )
            JobFormAction.MODIFICATION -> analyticsTracker.trackEditProfileStep(
                "job-profile_editing-edit_job_entry",
                "edit_job_entry"
            )
        }
    }
}
