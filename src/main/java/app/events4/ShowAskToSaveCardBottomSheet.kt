/*
 * UI event offering to save the card used for an order.
 */
package app.events4

import fr.ixvator.core.Price
import fr.ixvator.usecases.paymentusecase.model.Card

data class ShowAskToSaveCardBottomSheet(
    val orderId: String,
    val amount: Price,
    val card: Card
) : UiEventMarker
