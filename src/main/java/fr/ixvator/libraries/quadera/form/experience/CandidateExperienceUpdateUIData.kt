/*
 * Experience form state like CandidateExperienceUIData, without showExperiencesFields but with
 * showDeleteExperienceButton; visible only inside this module.
 */
package fr.ixvator.libraries.quadera.form.experience

import kotlinx.collections.immutable.ImmutableList

internal data class CandidateExperienceUpdateUIData(
    val isCurrentJob: Boolean,
    val jobDate: JobDate?,
    val fieldForms: ImmutableList<JobFieldForm>,
    val canSubmit: Boolean,
    val showDeleteExperienceButton: Boolean,
)
