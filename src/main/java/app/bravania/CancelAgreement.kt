package app.bravania

import fr.ixvator.core.vehicle.Agreement

/**
 * Summary event for cancelling the given agreement.
 */
data class CancelAgreement(val agreement: Agreement) : SummaryEvent
