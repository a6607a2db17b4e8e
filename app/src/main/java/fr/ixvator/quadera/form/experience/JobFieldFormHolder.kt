/*
 * Declares the shared form state: the field forms, a StateFlow of form updates, and reading or
 * writing a field's value by type.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import fr.ixvator.libraries.quadera.form.experience.JobFieldForm

import kotlinx.coroutines.flow.StateFlow

internal interface JobFieldFormHolder {
    val fieldForms: List<JobFieldForm>

    val formsUpdatesStateFlow: StateFlow<String>

    fun getValueForField(fieldType: JobExperienceFieldType): String

    fun updateField(type: JobExperienceFieldType, value: String)
}
