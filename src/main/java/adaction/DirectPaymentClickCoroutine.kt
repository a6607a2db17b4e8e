/*
 * Sends a direct purchase tracking event for the ad currently in the store, tagged with the
 * current user and any referrer.
 */
package adaction

import events.DirectPurchaseEvent
import fr.ixvator.libraries.adviewdynamicstore.AdViewDynamicStoreHolder
import kotlinx.coroutines.CoroutineScope
import logcat.LogPriority
import logcat.logcat

suspend fun CoroutineScope.directPaymentClick(viewModel: AdViewCtaViewModel) {
    val adId = (viewModel.store as AdViewDynamicStoreHolder).ad.adId
    // A missing ad id is logged and the click is dropped without sending anything.
    if (adId == null) {
        logcat(LogPriority.ERROR) { "Id of the ad is null when click on direct payment" }
        return
    }
    val user = viewModel.getUser()
    val referrerInfo = (viewModel.store as AdViewDynamicStoreHolder).referrerInfo
    // The referrer id and type are sent as null when the store has no referrer info.
    viewModel.sender.execute(
        DirectPurchaseEvent(
            adId = adId,
            userId = user.id,
            referrerId = referrerInfo?.id,
            referrerType = referrerInfo?.type?.trackingValue,
        )
    )
}
