/*
 * Handles the pending navigation target on the profile view model. Contact and pro-page targets
 * both pass the current ad to listingHelper.T. Only the pro-page target also sends a pro-page
 * click analytics event tagged with the shop owner's activity sector. Every other value does
 * nothing.
 */
package app.ui.content

import app.propage.ProPageTracker
import fr.ixvator.features.adview.verticals.common.profile.AdViewProContent
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileViewModel

internal suspend fun PrivateProfileViewModel.loadProStore() {
    when (pendingNavigation.value) {
        is ContactPart -> listingHelper.T(adStore.ad)
        is TorteNia -> {
            listingHelper.T(adStore.ad)
            // requireNotNull throws IllegalArgumentException when no online store is loaded,
            // before any event is sent.
            val shop = requireNotNull(onlineStore)
            val activitySector = shop.owner.activitySector
            // The cast throws ClassCastException if listingHelper.c is not a ProPageTracker.
            val tracker = listingHelper.c as ProPageTracker
            tracker.analytics.trackEvent(
                "mkt_pro-pro_page-adview_pro_click",
                "pro",
                mapOf(
                    "project_name" to "pro_page",
                    "step_name" to "adview_pro_click",
                    "action" to "event_cta",
                    "action_value" to "display_adview",
                    "activity_sector" to activitySector.toString(),
                ),
            )
        }
        is AdViewProContent -> Unit
        CrashReporter -> Unit
        null -> Unit
    }
}
