/*
 * Holds the job-experience field forms, built once from an experience read from the saved state.
 * The change callback given to the factory writes into one shared string state flow, so observers
 * get a single update signal for all forms. Reads and writes look up a form by its field type.
 */
package fr.ixvator.quadera.form.experience

import androidx.lifecycle.SavedStateHandle

import fr.ixvator.common.android.extensions.property
import fr.ixvator.core.job.Experience
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import fr.ixvator.libraries.quadera.form.experience.JobFieldForm

import kotlinx.coroutines.flow.MutableStateFlow

internal class JobFieldFormHolderImpl(
    handle: SavedStateHandle,
    fieldFormFactory: JobExperienceFieldFormFactory
) : JobFieldFormHolder {

    /**
     * Null when the saved state has nothing under this key; it is passed unchanged to the factory.
     */
    private val experience: Experience? by handle.property("experience_key")

    // Receives the latest value changed in any of the field forms
    override val formsUpdatesStateFlow = MutableStateFlow("")

    /**
     * Lazy, so the forms are built on first access and every lookup shares the same instances.
     */
    override val fieldForms: List<JobFieldForm> by lazy {
        fieldFormFactory(experience) { formsUpdatesStateFlow.value = it }
    }

    /**
     * first throws NoSuchElementException if no form has the requested type; date fields return
     * the form's toString() rather than formValue.
     */
    override fun getValueForField(fieldType: JobExperienceFieldType): String {
        return when (fieldType) {
            JobExperienceFieldType.Title,
            JobExperienceFieldType.Company -> fieldForms.first { it.jobExperienceFieldType == fieldType }.formValue
            JobExperienceFieldType.StartDate,
            JobExperienceFieldType.EndDate -> fieldForms.first { it.jobExperienceFieldType == fieldType }.toString()
        }
    }

    override fun updateField(type: JobExperienceFieldType, value: String) {
        fieldForms.first { it.jobExperienceFieldType == type }.onValueChanged(value)
    }
}
