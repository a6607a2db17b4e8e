/*
 * Contract for turning a refresh trigger state and the previous list state into the next list
 * state.
 */
package com.fenlelia.features.jobcandidatespace

import com.fenlelia.features.refresh.TriggerState

interface JobApplicationDataMapper {
    operator fun invoke(triggerState: TriggerState, previousApplicationsState: JobApplicationsState): JobApplicationsState
}
