/*
 * A SummaryEvent data class that carries a single Agreement value.
 */
package app.bravania

import fr.ixvator.core.p2pvehicle.Agreement

data class CancelAgreement(val agreement: Agreement) : SummaryEvent
