/*
 * Builds one form per JobExperienceFieldType entry, ordered by each entry's value. Title and
 * company become text forms, and start and end dates become date forms. Every form receives the
 * same onFieldUpdate callback and delegates its checks to the injected
 * JobExperienceFieldValidator. Prefilled values come from toPrefilledValue on the given
 * experience.
 */
package fr.ixvator.quadera.form.experience

import fr.ixvator.core.job.Experience
import fr.ixvator.libraries.quadera.form.experience.JobExperienceDateForm
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldForm
import fr.ixvator.libraries.quadera.form.experience.JobExperienceFieldType
import fr.ixvator.libraries.quadera.form.experience.JobFieldForm

import javax.inject.Inject

class JobExperienceFieldFormFactoryImpl @Inject constructor(
    private val fieldValidator: JobExperienceFieldValidator
) : JobExperienceFieldFormFactory {
    override fun invoke(
        experience: Experience?,
        onFieldUpdate: (String) -> Unit
    ): List<JobFieldForm> {
        // Sorting by value rather than declaration order sets the display order; entries with
        // equal values keep declaration order because sortedBy is stable.
        return JobExperienceFieldType.entries
            .sortedBy { jobExperience ->
                jobExperience.value
            }.map { jobExperienceViewType ->
                when (jobExperienceViewType) {
                    JobExperienceFieldType.Title,
                    JobExperienceFieldType.Company,
                    -> {
                        // A null experience or a null property becomes an empty string, so text
                        // forms never receive null.
                        JobExperienceFieldForm(
                            prefilledValue = experience?.toPrefilledValue(jobExperienceViewType).orEmpty(),
                            jobExperienceFieldType = jobExperienceViewType,
                            fieldValidator = { type, value -> fieldValidator.invoke(type, value) },
                            onFieldUpdate = onFieldUpdate
                        )
                    }

                    JobExperienceFieldType.StartDate,
                    JobExperienceFieldType.EndDate,
                    -> {
                        // Unlike text forms, null stays null here: an experience with no endedAt
                        // gives the EndDate form a null prefilled value.
                        JobExperienceDateForm(
                            prefilledValue = experience?.toPrefilledValue(jobExperienceViewType),
                            jobExperienceFieldType = jobExperienceViewType,
                            fieldValidator = { type, value -> fieldValidator.invoke(type, value) },
                            onFieldUpdate = onFieldUpdate
                        )
                    }
                }
            }
    }
}
