/*
 * Immutable snapshot of a field; the forms shown leave isRequired at true.
 */
package fr.ixvator.libraries.quadera.form.experience

data class JobExperienceFieldState(
    val jobExperienceFieldType: JobExperienceFieldType,
    val value: String,
    val isValid: Boolean,
    val isRequired: Boolean = true
)
