package fr.ixvator.libraries.quadera.form.experience

import kotlinx.coroutines.flow.StateFlow

/** Contract to validate the user experience form fields */
interface JobFieldForm {
    /** Returns the current flow of the address field state */
    val addressFieldStateFlow: StateFlow<JobExperienceFieldState>

    /** Returns the current value of the Form field*/
    val formValue: String

    /** The current field type */
    val jobExperienceFieldType: JobExperienceFieldType

    /** Returns the current formField isValid state*/
    val isValid: Boolean

    /** Notifies a form field value change*/
    fun onValueChanged(value: String)
}
