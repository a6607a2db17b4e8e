/*
 * Navigation outcomes for the refund screen: open the form or the confirmation for a loaded
 * agreement, carrying the warranty flag along, or show a generic error.
 */
package fr.ixvator.features.dorvovel

import fr.ixvator.core.p2pvehicle.Agreement

/**
 * Events that can happen in the refund screen
 */
internal sealed interface RefundEvent {
    data class ShowRefundForm(
        val agreement: Agreement,
        val isWarrantyRefund: Boolean
    ) : RefundEvent
    data class ShowRefundConfirmed(
        val agreement: Agreement,
        val isWarrantyRefund: Boolean
    ) : RefundEvent
    object ShowDefaultError : RefundEvent
}
