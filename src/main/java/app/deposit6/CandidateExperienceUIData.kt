/*
 * Holds the state for the candidate experience form: job date, input fields and submit permission.
 */
package app.deposit6

import kotlinx.collections.immutable.ImmutableList

data class CandidateExperienceUIData(
    val isCurrentJob: Boolean,
    val showExperiencesFields: Boolean,
    val jobDate: JobDate?,
    val fieldForms: ImmutableList<ExperienceInput>,
    val canSubmit: Boolean
)
