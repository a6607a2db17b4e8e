/*
 * Sends referrer page tracking events through the injected DomainTagger as legacy loads named
 * "vertical", tagged with project_name "referral" and an account type. The copy and share methods
 * build a new Tracking with a suffixed step name and pass it to trackPageEvent, so all three
 * events share one payload shape.
 */
package fr.ixvator.features.referral.tracking

import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingLoad
import javax.inject.Inject

class ReferrerTracker @Inject constructor(
    private val tagger: DomainTagger
) {
    /**
     * The user_account value is "Professionnels" when isPro is true and "Particuliers" otherwise.
     */
    fun trackPageEvent(
        tracking: ReferrerPage.Tracking,
        isPro: Boolean
    ) {
        tagger.send(
            LegacyDomainTrackingLoad(
                EVENT_NAME_VALUE,
                null,
                mapOf(
                "path" to tracking.path,
                "step_name" to tracking.stepName,
                KEY_PROJECT_NAME to PROJECT_NAME_VALUE,
                "user_account" to if (isPro) "Professionnels" else "Particuliers",
                )
            )
        )
    }

    /**
     * The path is kept and only the step name changes, so a stepName of "home" is sent as
     * "home_cta_copy".
     */
    fun trackCopyLinkEvent(
        tracking: ReferrerPage.Tracking,
        isPro: Boolean
    ) {
        trackPageEvent(
            tracking = ReferrerPage.Tracking(
                path = tracking.path,
                stepName = tracking.stepName + COPY_LINK_VALUE
            ),
            isPro = isPro
        )
    }

    /**
     * Works like the copy event but appends "_cta_share", so "home" becomes "home_cta_share".
     */
    fun trackShareLinkEvent(
        tracking: ReferrerPage.Tracking,
        isPro: Boolean
    ) {
        trackPageEvent(
            tracking = ReferrerPage.Tracking(
                path = tracking.path,
                stepName = tracking.stepName + SHARE_LINK_VALUE
            ),
            isPro = isPro
        )
    }

    companion object {
        const val EVENT_NAME_VALUE: String = "vertical"
        const val PROJECT_NAME_VALUE: String = "referral"
        const val COPY_LINK_VALUE: String = "_cta_copy"
        const val SHARE_LINK_VALUE: String = "_cta_share"
        const val KEY_PROJECT_NAME: String = "project_name"
    }
}
