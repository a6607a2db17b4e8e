/*
 * Prepares the shipping form by fetching the user into the view model's user field and building
 * the first DalbeViaState from purchaseFormInfoUI. If shippingType is not set yet, it looks up the
 * ad's shipping type matching the purchase form's delivery. It then starts the state observers in
 * viewModelScope and sends one shipping_form display event. Last, it selects the carrier of the
 * resolved type.
 */
package dalbevia

import androidx.lifecycle.viewModelScope
import p2p.directpayment.DalbeViaAdMapper
import fr.ixvator.features.dalbevia.models.DalbeViaMappers
import fr.ixvator.features.dalbevia.models.DalbeViaState
import kotlinx.coroutines.launch
import logging.crashReporter
import money.toAmount
import tracking.TrackingData
import java.util.NoSuchElementException

/**
 * Loads the user, builds the initial payment state, resolves the shipping type and tracks the shipping form display.
 */
suspend fun DalbeViaViewModel.loadShippingForm() {
    user = getUserUseCase()
    val ad = DalbeViaAdMapper.toDalbeViaAd(purchaseFormInfoUI)
    val adSummary = DalbeViaMappers.toAdSummary(purchaseFormInfoUI)
    _uiState.value = DalbeViaState(ad, adSummary, user!!)
    if (uiState.value.adSummary.warranties.isNotEmpty()) {
        _uiState.value = uiState.value.copy(
            canContinueBeforePayment = true
        )
    }
    if (shippingType == null) {
        val findFirst = uiState.value.adSummary.shippingTypes.firstOrNull {
            it.id == purchaseFormInfoUI.delivery.shippingType.id
        }
        // A missing match is only reported, not thrown, so loading goes on with shippingType null
        // and the carrier selection at the end is skipped.
        if (findFirst == null) {
            crashReporter().logException(
                NoSuchElementException(
                    "Expecting ${purchaseFormInfoUI.delivery.shippingType.id}. This should never happen."
                )
            )
        }
        shippingType = findFirst
        if (uiState.value.adSummary.canChangeShippingType) {
            viewModelScope.launch { observeShippingTypeChanges() }
        }
    }
    viewModelScope.launch { observeUiState() }
    // The tracking event labels professional users "pro" and all others "part".
    val userType = if (user!!.isPro) "pro" else "part"
    analyticsTracker.trackShippingForm(
        trackingData = TrackingData(
            "shipping_form",
            "display",
            null,
            purchaseFormInfoUI.item.id,
            purchaseFormInfoUI.item.price.amount.value,
            purchaseFormInfoUI.item.shopId,
            uiState.value.adSummary.selectedShippingType.id,
            toAmount(uiState.value.adSummary.selectedShippingType.price).value,
            userType,
            originType,
            null,
            purchaseFormInfoUI.item.categoryId
        )
    )
    if (shippingType != null) {
        selectCarrier(shippingType!!.id)
    }
}
