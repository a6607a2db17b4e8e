/*
 * Maps a job experience field type to the matching Experience property as text, for use when
 * prefilling forms.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.core.job.Experience
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType

internal fun Experience.toPrefilledValue(jobExperienceFieldType: JobExperienceFieldType): String? {
    return when (jobExperienceFieldType) {
        JobExperienceFieldType.Title -> title
        JobExperienceFieldType.Company -> companyName
        // Dates are prefilled as the decimal text of their time value; EndDate yields null when
        // endedAt is null.
        JobExperienceFieldType.StartDate -> startedAt.time.toString()
        JobExperienceFieldType.EndDate -> endedAt?.time?.toString()
    }
}
