/*
 * Sends a contact intent event for the store's ad with the user and any referrer. Unlike the
 * direct payment click, a null ad id throws IllegalArgumentException instead of being skipped.
 */
package adaction

import events.ContactIntentEvent
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder

suspend fun AdViewCtaViewModel.trackAdReferrer() {
    val adId = requireNotNull((store as AdViewDynamicStoreHolder).ad.adId)
    val user = getUser()
    val referrerInfo = (store as AdViewDynamicStoreHolder).referrerInfo
    sender.execute(
        ContactIntentEvent(
            adId = adId,
            userId = user.id,
            referrerId = referrerInfo?.id,
            referrerType = referrerInfo?.type?.trackingValue,
        )
    )
}
