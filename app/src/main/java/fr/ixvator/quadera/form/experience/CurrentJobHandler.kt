/*
 * Exposes and toggles whether the edited experience is a current job.
 */
package fr.ixvator.quadera.form.experience

import kotlinx.coroutines.flow.StateFlow

interface CurrentJobHandler {

    val currentJobStateFlow: StateFlow<Boolean>

    fun toggleCurrentJob(isCurrentJob: Boolean)
}
