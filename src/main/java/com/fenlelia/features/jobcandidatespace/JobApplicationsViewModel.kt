/*
 * Exposes job application state as a StateFlow built by mapping each candidate from the data
 * source. Every mapped state is also written into SavedStateHandle so it survives process
 * recreation, and the last saved state becomes the flow's initial value.
 */
package com.fenlelia.features.jobcandidatespace

import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import datasource.JobApplicationsDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import mapper.JobApplicationDataMapper
import app.brinolin.EventTracker

@HiltViewModel
class JobApplicationsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val dataMapper: JobApplicationDataMapper,
    private val tracker: EventTracker,
    private val dataSource: JobApplicationsDataSource
) : ViewModel() {

    /**
     * Declared before applicationsStateFlow because stateIn reads this property while the view
     * model is being constructed.
     */
    private var applicationsState: JobApplicationsState by savedStateHandle.nonNullableProperty(HANDLE_KEY) { JobApplicationsState.Loading }

    val applicationsStateFlow: StateFlow<JobApplicationsState> = dataSource
        .candidateFlow
        .map { candidate -> dataMapper.map(candidate) }
        .onEach { state -> applicationsState = state }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), applicationsState)

    /**
     * Tracking runs once per view model instance, so configuration changes, which keep the view
     * model, do not log the screen again.
     */
    init {
        tracker.trackVertical(
            screenName = "job-my_applications-candidate_space",
            vertical = "my_applications"
        )
    }

    private companion object {
        const val HANDLE_KEY = "handle:JobApplicationsState"
    }
}
