/*
 * Records for each ad whether an application was sent: both variants expose adId, but only Applied
 * carries the send date.
 */
package fr.ixvator.domains.jobapplicationspace.model

import java.util.Date

sealed interface JobApplicationInfo {

    val adId: String

    data class Applied(
        override val adId: String,
        val applicationSentDate: Date,
    ) : JobApplicationInfo

    data class NotApplied(
        override val adId: String,
    ) : JobApplicationInfo
}
