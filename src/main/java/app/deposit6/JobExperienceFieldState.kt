/*
 * Snapshot of one experience input: its text, validity and requirement flag.
 */
package app.deposit6

data class JobExperienceFieldState(
    val fieldType: ExperienceField,
    val value: String,
    val isValid: Boolean,
    val isRequired: Boolean = true,
)
