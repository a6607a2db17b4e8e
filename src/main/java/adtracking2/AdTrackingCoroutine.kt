/*
 * Sends one CRM tracking event for an ad, but only when dependencies.repository.shouldTrack(ad)
 * returns true. Because invoke is a suspend operator, callers can run an instance like a function
 * from a coroutine.
 */
package adtracking2

import adview5.AdViewSyncHandler
import app.ui.compose15.AnalyticsParam
import fr.ixvator.core.ad.Ad

class AdTrackingCoroutine(
    val dependencies: AdViewSyncHandler,
    val ad: Ad,
    val kind: Int,
) {
    suspend operator fun invoke() {
        val result = dependencies.repository.shouldTrack(ad)

        if (result) {
            // Only kind 0 picks sdk_myads_add; any other value, such as 1 or -1, sends sdk_adview.
            dependencies.mapper.trackCrmEvent(
                eventName = if (kind == 0) "sdk_myads_add" else "sdk_adview",
                eventData = AnalyticsParam.fromAd(ad),
            )
        }
    }
}
