/*
 * Immutable snapshot of the experience form's display state; data-class equality compares every
 * field.
 */
package fr.ixvator.libraries.quadera.form.experience

import kotlinx.collections.immutable.ImmutableList

data class CandidateExperienceUIData(
    val isCurrentJob: Boolean,
    val showExperiencesFields: Boolean,
    val jobDate: JobDate?,
    val fieldForms: ImmutableList<JobFieldForm>,
    val canSubmit: Boolean,
)
