/*
 * Keeps the current-job flag in a state flow, seeded from the experience saved under the same
 * handle key the experience view model reads, and false when none is saved.
 */
package fr.ixvator.quadera.form.experience

import androidx.lifecycle.SavedStateHandle
import fr.ixvator.common.android.extensions.property
import fr.ixvator.core.job.Experience
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class CurrentJobHandlerImpl(
    handle: SavedStateHandle,
) : CurrentJobHandler {

    private val experienceDelegate = handle.property<Experience?>("experience_key")
    private val experience by experienceDelegate

    override val currentJobStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(
        value = experience?.isActual ?: false
    )

    override fun toggleCurrentJob(isCurrentJob: Boolean) {
        currentJobStateFlow.update { isCurrentJob }
    }
}
