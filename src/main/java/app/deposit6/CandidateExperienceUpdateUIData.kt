/*
 * Holds the state for updating a candidate experience, adding whether the delete button is shown.
 */
package app.deposit6

import kotlinx.collections.immutable.ImmutableList

data class CandidateExperienceUpdateUIData(
    val isCurrentJob: Boolean,
    val jobDate: JobDate?,
    val fieldForms: ImmutableList<ExperienceInput>,
    val canSubmit: Boolean,
    val showDeleteExperienceButton: Boolean
)
