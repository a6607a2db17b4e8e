/*
 * Represents a job-application fetch as loading, a loaded list with a more-pages flag, or an API
 * error.
 */
package com.fenlelia.features.refresh

import fr.ixvator.domains.jobapplicationspace.model.JobApplication
import fr.ixvator.libraries.jobcommon.JobApiCallError

sealed class TriggerState {
    /**
     * isFirstFetch has no default, so callers must always pass it.
     */
    data class Loading(val isRefresh: Boolean = false, val isFirstFetch: Boolean) : TriggerState()
    data class Success(val applications: List<JobApplication>, val canLoadMore: Boolean) : TriggerState()
    data class Error(val error: JobApiCallError) : TriggerState()
}
