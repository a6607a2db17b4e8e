/*
 * Runs one of seven follow-up actions on a shared view model, chosen by a case index fixed at
 * construction. The actions emit a confirm or continue effect, send shipping-type or access-token
 * events, or report warranty upsell and shipping-modal analytics. Every branch reads or writes the
 * view model's state, flows or channels, so run must be called from a coroutine, and the view
 * model must already hold the data each branch reads.
 */
package dalbevia

import price.PriceConverter
import tracking.ShippingModalEvent
import warranty.WarrantyTrackingData

internal class ConfirmShippingContinuation(
    private val viewModel: DalbeViaViewModel,
    private val caseIndex: Int,
) {

    @Suppress("LongMethod")
    suspend fun run() {
        // Indexes 0 to 5 each map to one action; any other value, including a negative one, falls
        // to the access-token branch, so caseIndex 9 sends AccessToken.
        when (caseIndex) {
            0 -> emitConfirm()
            1 -> emitContinue()
            2 -> trackShippingFormWithWarranty()
            3 -> trackIgnoreUpsell()
            4 -> trackAcceptOffer()
            5 -> sendShippingTypeAndTrack()
            else -> sendAccessTokenAndTrackUpsell()
        }
    }

    private suspend fun emitConfirm() {
        viewModel.effectFlow.emit(DalbeViaEffect.ConfirmAction)
    }

    private suspend fun emitContinue() {
        viewModel.effectFlow.emit(DalbeViaEffect.ContinueAction)
    }

    private suspend fun trackShippingFormWithWarranty() {
        // Category id is null when the state or its ad is null, and the tracking call still runs
        // with it.
        viewModel.repository.trackShippingFormWithWarranty(
            warrantyTrackingData = WarrantyTrackingData(categoryId = viewModel.state.value?.ad?.categoryId),
        )
    }

    private suspend fun trackIgnoreUpsell() {
        // With a null state nothing is cleared or tracked.
        viewModel.state.value?.let { state ->
            // Drops the selected warranty from the summary
            viewModel.state.value = state.copy(
                adSummary = state.adSummary.copy(selectedWarranty = null),
            )
            // Category id is read from the state just written above.
            viewModel.repository.trackIgnoreUpsellModal(
                warrantyTrackingData = WarrantyTrackingData(
                    categoryId = viewModel.state.value?.ad?.categoryId,
                    warrantyOriginType = null,
                ),
            )
        }
    }

    private suspend fun trackAcceptOffer() {
        // Acceptance is tracked only when a warranty is selected, but showWarrantyUpsell runs in
        // either case.
        if (viewModel.uiState.value.adSummary.selectedWarranty != null) {
            viewModel.repository.trackAcceptOfferUpsell(
                warrantyTrackingData = WarrantyTrackingData(
                    warrantyPackageId = viewModel.uiState.value.adSummary.selectedWarranty?.id,
                    warrantyOriginType = "shipping",
                    categoryId = viewModel.state.value?.ad?.categoryId,
                ),
            )
        }

        viewModel.showWarrantyUpsell()
    }

    private suspend fun sendShippingTypeAndTrack() {
        // Sending suspends until the channel accepts the event, so tracking waits on it.
        viewModel.eventChannel.send(DalbeViaEvent.ChangeShippingTypeEvent(viewModel.uiState.value.adSummary))
        // User must be non-null: the !! throws after the shipping-type event has already been
        // sent; isPro selects "pro", otherwise "part".
        viewModel.analyticsTracker.trackShippingModal(
            shippingModalEvent = ShippingModalEvent(
                "shipping_modal",
                "display",
                null,
                viewModel.purchaseFormInfo.item.id,
                viewModel.purchaseFormInfo.item.prices.itemPrice.amount,
                viewModel.purchaseFormInfo.item.sellerId,
                viewModel.uiState.value.adSummary.selectedShippingType.id,
                viewModel.uiState.value.adSummary.selectedShippingType.price().let { PriceConverter.convert(it).amount },
                viewModel.user!!.let { user -> if (user.isPro) "pro" else "part" },
                viewModel.originType,
                null,
                viewModel.purchaseFormInfo.item.categoryId,
            ),
        )
    }

    private suspend fun sendAccessTokenAndTrackUpsell() {
        // Access-token event goes out first, then the upsell modal is tracked with no origin type.
        viewModel.eventChannel.send(DalbeViaEvent.AccessToken)
        viewModel.repository.trackUpsellModal(
            warrantyTrackingData = WarrantyTrackingData(
                categoryId = viewModel.state.value?.ad?.categoryId,
                warrantyOriginType = null,
            ),
        )
    }
}
