/*
 * Turns a multi-apply event into an optional notification with a success or error type, taking its
 * text from JobMultiApplyResources. Start and both application outcomes produce a notification,
 * while user and fetch events produce none. The `when` lists every event kind without an else
 * branch, so a new event subtype must be given a branch here.
 */
package fr.ixvator.features.jobmultiapply.mapping

import fr.ixvator.features.jobmultiapply.model.JobMultiApplyEvent
import fr.ixvator.features.jobmultiapply.model.JobMultiApplyNotification
import javax.inject.Inject

class JobMultiApplyNotificationMapper @Inject constructor(
    private val resources: JobMultiApplyResources,
) {

    fun map(event: JobMultiApplyEvent): JobMultiApplyNotification? {
        return when (event) {
            is JobMultiApplyEvent.Start -> {
                JobMultiApplyNotification(
                    type = JobMultiApplyNotification.Type.Success,
                    message = resources.initialApplicationSuccessMessage,
                )
            }
            is JobMultiApplyEvent.JobApplication.Error -> {
                JobMultiApplyNotification(
                    type = JobMultiApplyNotification.Type.Error,
                    message = resources.applicationErrorMessage,
                )
            }
            is JobMultiApplyEvent.JobApplication.Success -> {
                JobMultiApplyNotification(
                    type = JobMultiApplyNotification.Type.Success,
                    message = resources.applicationSuccessMessage(event.ad.companyName),
                )
            }
            is JobMultiApplyEvent.User,
            is JobMultiApplyEvent.FetchZensaTix,
                -> {
                null
            }
        }
    }
}
