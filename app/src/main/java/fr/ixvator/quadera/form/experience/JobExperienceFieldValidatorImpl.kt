/*
 * Accepts title and company values of at least two characters, and any non-blank date value.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType

import javax.inject.Inject

class JobExperienceFieldValidatorImpl @Inject constructor() : JobExperienceFieldValidator {
    override operator fun invoke(type: JobExperienceFieldType, value: String): Boolean {
        return when (type) {
            // Length counts every character, so "AB" and even two spaces pass, while "A" fails.
            JobExperienceFieldType.Title,
            JobExperienceFieldType.Company
            -> value.length >= 2

            // Only blankness is checked here, so any non-blank text passes.
            JobExperienceFieldType.StartDate,
            JobExperienceFieldType.EndDate
            -> value.isNotBlank()
        }
    }
}
