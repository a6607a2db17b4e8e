/*
 * Backs the add or edit experience screen. It merges the current-job flag, form updates and the
 * selected date type into UI data, which is exposed as a state flow. The flow's initial value
 * comes from the saved experience. The ViewModel also records whether the screen was opened to add
 * or to edit, and requests deletion through the inherited navigation flow.
 */
package fr.ixvator.quadera.form.experience.modification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.quadera.form.experience.BaseQuadeRaExperienceViewModel
import fr.ixvator.quadera.form.experience.JobExperienceFieldFormFactory
import fr.ixvator.quadera.form.experience.NavigationEvent
import fr.ixvator.libraries.quadera.form.experience.CandidateExperienceUpdateUIData
import fr.ixvator.libraries.quadera.form.experience.JobDateType
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import fr.ixvator.libraries.quadera.tracking.QuadeRaEditionTracker

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
internal class QuadeRaExperienceUpdateComposeViewModel @Inject constructor(
    handle: SavedStateHandle,
    editionTracker: QuadeRaEditionTracker,
    fieldFormFactory: JobExperienceFieldFormFactory
) : BaseQuadeRaExperienceViewModel(handle, fieldFormFactory) {

    val navigationEventStateFlow: StateFlow<NavigationEvent> = navigationStateFlow

    /**
     * The form-update value is ignored and only retriggers mapping, which reads fieldForms
     * directly; a StateFlow skips equal successive strings, so repeating the same value does not
     * recompute.
     */
    val stateFlow = combine(currentJobStateFlow, formsUpdatesStateFlow, dateStateFlow) { currentJob, _, dateType ->
        mapToCandidateExperienceUIData(currentJob, dateType)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        mapToCandidateExperienceUIData(experience?.isActual() ?: false, null)
    )

    init {
        // Runs once per ViewModel; a missing experience is tracked as an add, otherwise as an
        // edit.
        if (experience == null) {
            editionTracker.trackAddExperienceEntry()
        } else {
            editionTracker.trackEditExperienceEntry()
        }
    }

    @VisibleForTesting
    fun mapToCandidateExperienceUIData(
        currentJob: Boolean,
        dateType: JobDateType?
    ): CandidateExperienceUpdateUIData {
        // Delete is offered only when an experience was loaded.
        return CandidateExperienceUpdateUIData(
            isCurrentJob = currentJob,
            dateToUpdate = dateType?.toJobDate(),
            items = fieldForms.toImmutableList(),
            isSubmitAllowed = isFormValid(currentJob),
            deleteOptionAvailable = experience != null
        )
    }

    fun onDeleteQualificationConfirmationClicked() {
        // StateFlow drops equal values, so a second click while DeleteExperience is already set
        // emits nothing new.
        navigationStateFlow.update { NavigationEvent.DeleteExperience }
    }

    /**
     * When the candidate is still in this job, the end date field is not
     * taken into account for the validity of the form
     */
    @VisibleForTesting
    fun isFormValid(currentJob: Boolean): Boolean {
        // Example: current job with only EndDate invalid gives true, not current gives false; an
        // empty form list gives true.
        return if (currentJob) {
            fieldForms
                .filter { it.jobExperienceFieldType != JobExperienceFieldType.EndDate }
                .all { it.isValid() }
        } else {
            fieldForms.all { it.isValid() }
        }
    }
}
