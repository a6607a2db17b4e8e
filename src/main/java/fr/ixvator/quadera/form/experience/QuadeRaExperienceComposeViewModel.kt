/*
 * Drives the job experience step of profile creation and exposes a single
 * CandidateExperienceUIData state. That state is built from the detailed-fields toggle, the
 * current-job flag, form updates and the selected date type. Field forms, navigation and these
 * flows come from the base view model. This class combines them and computes overall validity, and
 * creating it reports the entry point to the creation tracker.
 */
package fr.ixvator.quadera.form.experience

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.libraries.quadera.form.experience.CandidateExperienceUIData
import fr.ixvator.libraries.quadera.form.experience.JobDateType
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import fr.ixvator.libraries.quadera.tracking.QuadeRaCreationTracker

import javax.inject.Inject

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import org.jetbrains.annotations.VisibleForTesting

@HiltViewModel
class QuadeRaExperienceComposeViewModel @Inject constructor(
    handle: SavedStateHandle,
    creationTracker: QuadeRaCreationTracker,
    fieldFormFactory: JobExperienceFieldFormFactory,
) : BaseQuadeRaExperienceViewModel(handle, fieldFormFactory) {

    /**
     * Starts true when an existing experience is loaded, so its detailed fields show at once. It
     * is declared before stateFlow because properties initialize in order and that initializer
     * reads this value.
     */
    private val detailedExperienceStateFlow = MutableStateFlow(getExperience() != null)

    val navigationEventStateFlow = getNavigationStateFlow()

    /**
     * The form-updates value is ignored; its emissions only trigger a recompute so that validity
     * follows field edits. Until the first combined emission, the initial value uses the
     * experience's isActual (false without an experience) and no date type. WhileSubscribed stops
     * collecting upstream when no collector remains.
     */
    val stateFlow: StateFlow<CandidateExperienceUIData> =
        combine(
            detailedExperienceStateFlow,
            getCurrentJobStateFlow(),
            getFormsUpdatesStateFlow(),
            getDateStateFlow()
        ) { isDetailedExperienceEnabled, isCurrentJob, _, type ->
            mapToCandidateExperienceUIData(
                showExperiencesFields = isDetailedExperienceEnabled,
                currentJob = isCurrentJob,
                dateType = type
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = mapToCandidateExperienceUIData(
                showExperiencesFields = detailedExperienceStateFlow.value,
                currentJob = getExperience()?.isActual ?: false,
                dateType = null
            )
        )

    /**
     * Update the job experience required state.
     *
     * @param isDetailedExperienceEnabled Whether the job experience is required for the candidate.
     */
    fun updateExperienceRequired(isDetailedExperienceEnabled: Boolean) {
        // StateFlow drops values equal to the current one, so repeating the same toggle does not
        // recompute stateFlow.
        detailedExperienceStateFlow.update {
            isDetailedExperienceEnabled
        }
    }

    /**
     * The default for showExperiencesFields matches the initial state of a new profile, where
     * detailed fields are hidden.
     */
    @VisibleForTesting
    fun mapToCandidateExperienceUIData(
        showExperiencesFields: Boolean = false,
        currentJob: Boolean,
        dateType: JobDateType?
    ): CandidateExperienceUIData {
        // jobDate is null when no date type is selected, and the field forms are converted to an
        // immutable list on each mapping.
        return CandidateExperienceUIData(
            currentJob = currentJob,
            experienceRequired = showExperiencesFields,
            jobDate = dateType?.toJobDate(),
            jobFieldForms = getFieldForms().toImmutableList(),
            valid = isFormValid(showExperiencesFields, currentJob)
        )
    }

    @VisibleForTesting
    fun isFormValid(
        showExperiencesFields: Boolean,
        currentJob: Boolean
    ): Boolean {
        // Hidden detailed fields never block the form, so the result is true whatever the fields
        // contain.
        return if (showExperiencesFields) {
            // For a current job the EndDate field is skipped. For example, a valid title, company
            // and start date with an invalid end date give true when currentJob is true and false
            // otherwise.
            val isCurrentJobValid = if (currentJob) {
                getFieldForms()
                    .filter { job -> job.jobExperienceFieldType != JobExperienceFieldType.EndDate }
                    .all { jobFieldForm -> jobFieldForm.isValid() }
            } else {
                getFieldForms().all { jobFieldForm -> jobFieldForm.isValid() }
            }

            isCurrentJobValid
        } else {
            true
        }
    }

    /**
     * Runs after all the property initializers above, once per view model instance.
     */
    init {
        creationTracker.trackProfileCreationExperience(getEntryPoint())
    }
}
