/*
 * Sealed UI event whose single case carries the order id, amount and card for the save-card
 * prompt.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable.event

import fr.ixvator.core.Price
import fr.ixvator.usecases.paymentusecase.model.Card

sealed interface UiEvent {

    data class ShowAskToSaveCardBottomSheet(
        val orderId: String,
        val amount: Price,
        val card: Card
    ) : UiEvent
}
