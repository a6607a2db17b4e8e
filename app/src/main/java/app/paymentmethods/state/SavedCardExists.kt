/*
 * Holds the card preview shown when a saved card is found.
 */
package app.paymentmethods.state

import fr.ixvator.design.paymentcard.model.PaymentCardPreviewUi

data class SavedCardExists(
    val cardPreviewUi: PaymentCardPreviewUi,
) : CardState()
