/*
 * Drives the experience form screen by combining four flows into one UI state: whether fields are
 * shown, the current-job flag, the field store's state, and which date picker is requested. Each
 * emission is rebuilt through buildUiState. The result only runs while collected, and it starts
 * with fields hidden and no picker open. Construction also reports the entry point to the profile
 * creation tracker.
 */
package app.experience

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.deposit6.CandidateExperienceUIData
import app.deposit6.ExperienceField
import app.deposit6.SessionPhase
import app.jobprofile.ProfileCreationTracker
import app.payment2.RemoteRepository
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

public class ExperienceFormViewModel(
    savedStateHandle: SavedStateHandle,
    profileCreationTracker: ProfileCreationTracker,
    remoteRepository: RemoteRepository
) : ExperienceViewModel(savedStateHandle, remoteRepository) {
    /**
     * Starts true only when an experience was restored from saved state.
     */
    public val hasExperience: MutableStateFlow<Boolean> = MutableStateFlow(experience != null)
    /**
     * This is the same flow object as formState, so snapshots written by updateFormState appear
     * here.
     */
    public val formStateRef: MutableStateFlow<ExperienceAction?> = formState
    public val uiState: StateFlow<CandidateExperienceUIData> = combine(
        hasExperience,
        experienceState.isCurrentState,
        experienceFields.experienceState,
        dateTypeState.state as MutableStateFlow<SessionPhase?>
    ) { _, isCurrentJob, _, jobPhase ->
        buildUiState(
            showExperiencesFields = hasExperience.value,
            isCurrentJob = isCurrentJob,
            jobPhase = jobPhase
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = buildUiState(
            showExperiencesFields = false,
            isCurrentJob = experience?.isCurrentJob == true,
            jobPhase = null
        )
    )

    init {
        profileCreationTracker.trackEntryPoint(
            flowName = "job-profile_creation-experience",
            screenName = "profile_creation_experience",
            data = entryPoint
        )
    }

    /**
     * Reads the fields from the store at call time rather than from the combined values. Example:
     * with fields shown, a current job, and every field valid except EndDate, canSubmit is true
     * because EndDate is dropped before the check.
     */
    public fun buildUiState(
        showExperiencesFields: Boolean,
        isCurrentJob: Boolean,
        jobPhase: SessionPhase?
    ): CandidateExperienceUIData {
        val formFields = experienceFields.getFields()
        val canSubmit = if (showExperiencesFields) {
            val fields = formFields.filterNot {
                isCurrentJob && it.getField() == ExperienceField.EndDate
            }

            fields.all { it.isValid() }
        } else {
            // With fields hidden the form can always be submitted, whatever the field contents.
            true
        }

        // A null phase means no picker is requested.
        val startDatePicker = jobPhase?.let { buildJobDate(it) }

        return CandidateExperienceUIData(
            fieldForms = formFields.toPersistentList(),
            openDatePicker = startDatePicker,
            isCurrentJob = isCurrentJob,
            showExperiencesFields = showExperiencesFields,
            canSubmit = canSubmit
        )
    }
}
