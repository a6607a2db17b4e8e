package fr.ixvator.features.adview.verticals.jobs.titleprice

import fr.ixvator.domains.jobapplicationspace.model.JobApplicationInfo

/**
 * Exhaustive over the sealed domain states, so a new JobApplicationInfo subtype fails compilation
 * here until mapped.
 */
internal fun JobApplicationInfo.toUIApplicationStatus() = when (this) {
    is JobApplicationInfo.NotApplied -> JobApplicationUIStatus.NotApplied
    is JobApplicationInfo.Applied -> JobApplicationUIStatus.Applied(applicationSentDate)
}
