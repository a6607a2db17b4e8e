/*
 * Turns job form steps into tracking calls: each track method picks one Action and delegates to
 * sendLoadTag.
 */
package fr.ixvator.features.jobdirectapply.tracking

import fr.ixvator.core.job.JobIxdeVanTrackingData
import fr.ixvator.tracking.domain.DomainTagger
import javax.inject.Inject

internal class JobIxdeVanTracker @Inject constructor(
    private val domainTagger: DomainTagger,
) {

    fun trackApplicationFormRequested(adInfo: JobIxdeVanTrackingData) =
        sendLoadTag(Action.CLICK_FOR_FORM, adInfo)

    fun trackApplicationFormDisplayed(adInfo: JobIxdeVanTrackingData) =
        sendLoadTag(Action.DISPLAY_FORM, adInfo)

    fun trackApplicationFormSent(adInfo: JobIxdeVanTrackingData) =
        sendLoadTag(Action.SUBMIT, adInfo)

    /**
     * Wraps the action and ad data in a new load tag on every call and hands it to the injected
     * DomainTagger.
     */
    fun sendLoadTag(action: Action, adInfo: JobIxdeVanTrackingData) =
        domainTagger.send(JobIxdeVanLoadTag(action, adInfo))
}
