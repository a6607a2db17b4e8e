/*
 * Maps state-machine events to navigation targets and builds the application handed to the
 * multi-apply step. Fetch failures go to a fallback, submission results go back or on to
 * multi-apply, and user back or URL events map directly. Any other event yields null.
 * toApplication is only called after the same adId and email checks that it enforces itself.
 */
package fr.ixvator.features.jobdirectapply.ui.navigation

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.job.JobApplication
import fr.ixvator.core.job.JobIxdeVanInfo
import fr.ixvator.features.jobdirectapply.ui.mapping.JobIxdeVanResources
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanNavigation
import fr.ixvator.features.jobdirectapply.ui.model.ResultData
import fr.ixvator.features.jobdirectapply.ui.statemachine.IxdeVanStateMachine.Event

/**
 * Returns null for events that change only the form state, such as answers and validation results.
 */
internal fun Event.toNavigation(
    textResources: JobIxdeVanResources,
    applicationInfo: JobIxdeVanInfo
): JobIxdeVanNavigation? {
    return when (this) {
        is Event.FetchFormResult.Error -> JobIxdeVanNavigation.Fallback(
            fallbackUrl = fallbackUrl,
            error = errorCase
        )

        is Event.SubmitApplicationResult.Error -> JobIxdeVanNavigation.GoBackWithError(
            error = errorCase
        )

        is Event.SubmitApplicationResult.Success -> if (applicationInfo.adInfo?.adId == null || applicationInfo.email.isNullOrEmpty()) {
            // Without an ad id and an email, the multi-apply step cannot be offered
            JobIxdeVanNavigation.GoBack(
                ResultData(
                    titleRes = textResources.applicationSentTitle,
                    messageRes = textResources.applicationSentMessage
                )
            )
        } else {
            // Reached only with a non-null adId and a non-empty email, so the checks inside
            // toApplication pass.
            JobIxdeVanNavigation.ShowMultiApply(applicationInfo.toApplication())
        }

        // GoBack is an object, so it is matched by equality without is.
        Event.UserInput.GoBack -> JobIxdeVanNavigation.GoBack(
            ResultData(
                titleRes = textResources.applicationNotSentTitle,
                messageRes = textResources.applicationNotSentMessage
            )
        )

        is Event.UserInput.GoToUrl -> JobIxdeVanNavigation.GoOut(url = url)
        else -> null
    }
}

@VisibleForTesting
internal fun JobIxdeVanInfo.toApplication(): JobApplication {
    val adId = adInfo?.adId
    // The return value is unused. The call throws IllegalStateException("Missing adId") on null,
    // and otherwise smart-casts adId to non-null for the constructor below.
    checkNotNull(adId) { "Missing adId" }
    val resumeFileId = resumeFileId
    // Only null is rejected here; an empty email would pass, though toNavigation filters it out
    // first.
    val email = checkNotNull(email) { "Missing email" }
    val phone = phone
    val message = ""
    // A missing candidate profile gives empty experience and qualification lists.
    val profile = JobApplication.JobApplicationProfile(
        experiences = candidateProfile?.experiences.orEmpty(),
        qualifications = candidateProfile?.qualifications.orEmpty()
    )
    // privacyPolicyAccepted is always true, and the message is always empty.
    return JobApplication(
        adId = adId,
        resumeFileId = resumeFileId,
        privacyPolicyAccepted = true,
        email = email,
        phone = phone,
        message = message,
        profile = profile
    )
}
