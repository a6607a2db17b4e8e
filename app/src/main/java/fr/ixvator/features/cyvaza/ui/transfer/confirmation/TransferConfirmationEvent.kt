/*
 * Sealed set of transfer confirmation events, so a when over them needs no else branch.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import fr.ixvator.core.Price
import fr.ixvator.core.p2pvehicle.Agreement

internal sealed interface TransferConfirmationEvent {

    object Cancel : TransferConfirmationEvent

    object Failure : TransferConfirmationEvent

    /**
     * Both data events carry the same agreement and amount pair.
     */
    data class ShowWarrantyForm(
        val agreement: Agreement,
        val amount: Price
    ) : TransferConfirmationEvent

    data class ShowTransferDone(
        val agreement: Agreement,
        val amount: Price
    ) : TransferConfirmationEvent
}
