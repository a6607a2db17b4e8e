/*
 * Models whether the job ad was applied to, keeping the send date once applied.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice

import java.util.Date

sealed interface JobApplicationUIStatus {

    object NotApplied : JobApplicationUIStatus

    data class Applied(val applicationSentDate: Date) : JobApplicationUIStatus
}
