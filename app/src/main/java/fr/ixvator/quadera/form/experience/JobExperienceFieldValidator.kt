/*
 * Decides whether a text value is acceptable for a given job experience field type.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType

interface JobExperienceFieldValidator {
    operator fun invoke(type: JobExperienceFieldType, value: String): Boolean
}
