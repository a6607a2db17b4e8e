package app.kyc

import app.escrow.TransactionType

/**
 * Clic sur un filtre d'opérations.
 */
data class FilterClicked(
    val filter: TransactionType,
) : PayoutsEvent
