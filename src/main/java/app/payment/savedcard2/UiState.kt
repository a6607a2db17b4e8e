/*
 * Screen state: an optional raw IBAN and last saved card, plus loading and delete-dialog flags.
 */
package app.payment.savedcard2

import fr.ixvator.libraries.paymentcore.model.SavedCard

data class UiState(
    val rawIban: String?,
    val card: SavedCard.LastSavedCard?,
    val loading: Boolean,
    val deleteSavedCardDialogShown: Boolean,
)
