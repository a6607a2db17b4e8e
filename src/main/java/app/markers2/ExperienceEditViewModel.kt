/*
 * Backs the add or edit experience form, turning the inherited form fields, current-job flag and
 * selected date type into one UI state. stateFlow recomputes that state whenever any of the three
 * flows emits and shares it while it has subscribers. A null experience means adding rather than
 * editing, which changes the tracked analytics step and hides the delete option.
 */
package app.markers2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.bundle.AnalyticsTracker
import app.experience.ExperienceViewModel
import app.deposit6.CandidateExperienceUpdateUIData
import app.experience.model.ExperienceFieldId.EndDate
import app.deposit6.JobDate
import app.payment2.RemoteRepository
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

internal class ExperienceEditViewModel(
    handle: SavedStateHandle,
    analytics: AnalyticsTracker,
    remoteRepository: RemoteRepository,
) : ExperienceViewModel(handle, remoteRepository) {

    val uiState = formState

    /**
     * The fields' changes value is ignored; it only triggers a rebuild, and buildState reads
     * experienceFields.value. The initial value passes no date type, so jobDateData starts null
     * until dateTypeState emits.
     */
    val stateFlow: StateFlow<CandidateExperienceUpdateUIData> = combine(
        experienceState.currentJob, experienceFields.changes, dateTypeState.selected
    ) { isCurrent, _, dateType ->
        buildState(isCurrent = isCurrent, currentDateType = dateType)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = buildState(experience?.isCurrentJob ?: false)
    )

    /**
     * Runs once at creation. The first argument is the prefix joined to the step, e.g.
     * "job-profile_editing-add_experience_entry" when adding.
     */
    init {
        if (experience == null) {
            analytics.trackEditProfileStep(
                EDIT_PROFILE_CHART_PARTS_ENTRY + EDIT_PROFILE_ADD_EXPERIENCE_STEP_ENTRY,
                EDIT_PROFILE_ADD_EXPERIENCE_STEP_ENTRY,
            )
        } else {
            analytics.trackEditProfileStep(
                EDIT_PROFILE_CHART_PARTS_ENTRY + EDIT_PROFILE_EDIT_EXPERIENCE_STEP_ENTRY,
                EDIT_PROFILE_EDIT_EXPERIENCE_STEP_ENTRY,
            )
        }
    }

    /**
     * isEnabled is true only when every counted field is valid. An empty field list gives true,
     * because all is true on an empty list.
     */
    private fun buildState(
        isCurrent: Boolean,
        currentDateType: JobDate? = null
    ): CandidateExperienceUpdateUIData {
        // A current job has no end date, so that field is left out of the validation
        val isEnabled = if (isCurrent) {
            experienceFields.value.filter { it.id != EndDate }.all { it.isValid() }
        } else {
            experienceFields.value.all { it.isValid() }
        }
        // jobDateData stays null when no date type is selected, and isDeleteVisible is true only
        // for an existing experience.
        return CandidateExperienceUpdateUIData(
            form = experienceFields.value.toImmutableList(),
            jobDateData = currentDateType?.let { buildJobDate(it) },
            currentJob = isCurrent,
            isEnabled = isEnabled,
            isDeleteVisible = experience != null
        )
    }

    private companion object {
        const val EDIT_PROFILE_CHART_PARTS_ENTRY = "job-profile_editing-"
        const val EDIT_PROFILE_ADD_EXPERIENCE_STEP_ENTRY = "add_experience_entry"
        const val EDIT_PROFILE_EDIT_EXPERIENCE_STEP_ENTRY = "edit_experience_entry"
    }
}
