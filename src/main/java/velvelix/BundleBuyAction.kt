/*
 * Sends the selected bundle items to the seller as a buyer reply. The button loader is set first
 * and cleared on both outcomes before the result event is emitted, and an ItemsAlreadyPurchased
 * failure also removes its unavailable items from the selection.
 */
package velvelix

import analytics.event.ActionKind
import app.ads.grid.OnVelveLixError
import app.ads.grid.OnBundleNegotiationCreated
import app.jaltevex.JalteVexData
import app.purchase2.ItemsAlreadyPurchased
import fr.ixvator.features.velvelix.model.BundleActionType

@PublishedApi
internal suspend fun VelveLixViewModel.BundleBuyAction() {
    setButtonLoading(true)

    analyticsTracker.domainTracker.trackClick(
        "bdc_domains-bundle-cta_buy_bundle_page",
        "p2p",
        JalteVexData(
            isPro = isSellerPro2(),
            itemsAvailableCount = uiState.value.bottomBarState.itemCount,
            isBundleEdition = actionType is BundleActionType.BundleEdition,
        ).of(
            "bundle_page",
            "cta_buy_bundle_page",
            "event_cta",
            "cta_offer",
        ),
        ActionKind.NAVIGATION,
    )

    // requireNotNull throws when no seller id is available, so the reply is only attempted for a
    // known seller.
    sellerBundleRepository
        .replyAsUser(
            items = toSmallItems(),
            sellerId = requireNotNull(getSellerId2()),
        )
        .onSuccess { bundleId ->
            setButtonLoading(false)
            eventChannel.emit(
                OnBundleNegotiationCreated(
                    bundleId = bundleId,
                    buyerId = requireNotNull(userProvider().id),
                    sellerId = requireNotNull(getSellerId2()),
                ),
            )
        }
        .onFailure { exception ->
            setButtonLoading(false)
            eventChannel.emit(OnVelveLixError(exception))
            // Only this failure type prunes the selection; any other error is reported through the
            // error event alone.
            if (exception is ItemsAlreadyPurchased) {
                removeItems(exception.unavailableItems)
            }
        }
}
