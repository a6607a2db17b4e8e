/*
 * Turns the events that need a banner into a notification built from localized strings, and
 * returns null for user and fetch events.
 */
package fr.ixvator.libraries.multiapply.mapping

import fr.ixvator.libraries.multiapply.model.MultiApplyEvent
import fr.ixvator.libraries.multiapply.model.MultiApplyNotification
import javax.inject.Inject

internal class MultiApplyNotificationMapper @Inject constructor(
    private val resources: MultiApplyResources
) {

    /**
     * The success title embeds the owner company name of the ad carried by the event.
     */
    fun map(event: MultiApplyEvent): MultiApplyNotification? {
        // Start always yields a notification. Without a prior application its type is None, but it
        // still carries the initial success title and CTA.
        return when (event) {
            is MultiApplyEvent.Start -> MultiApplyNotification(
                type = if (event.hasApplied) MultiApplyNotification.Type.Success else MultiApplyNotification.Type.None,
                title = resources.initialApplicationSuccessMessage,
                cta = resources.successCtaLabel
            )

            is MultiApplyEvent.ActionResult.Error ->
                MultiApplyNotification(
                    type = MultiApplyNotification.Type.Error,
                    title = resources.applicationErrorMessage,
                    cta = null
                )

            is MultiApplyEvent.ActionResult.Success ->
                MultiApplyNotification(
                    type = MultiApplyNotification.Type.Success,
                    title = resources.applicationSuccessMessage(event.ad.ownerCompanyName),
                    cta = resources.successCtaLabel
                )

            is MultiApplyEvent.User,
            is MultiApplyEvent.FetchZensaTix -> null
        }
    }
}
