package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable.event

import fr.ixvator.core.Price
import fr.ixvator.usecases.paymentusecase.model.Card

/**
 * One-off events for the card method screen, kept apart from the persistent UiState.
 */
sealed interface UiEvent {
    data class ShowAskToSaveCardBottomSheet(
        val orderId: String,
        val amount: Price,
        val card: Card,
    ) : UiEvent
}
