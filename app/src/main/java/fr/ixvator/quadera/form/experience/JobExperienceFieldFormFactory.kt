/*
 * Contract for building the list of job experience form fields, optionally prefilled from an
 * existing experience.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.core.job.Experience
import fr.ixvator.libraries.quadera.form.experience.JobFieldForm

interface JobExperienceFieldFormFactory {
    operator fun invoke(
        experience: Experience?,
        onFieldUpdate: (String) -> Unit
    ): List<JobFieldForm>
}
