package app.kyc

import app.escrow.TransactionType

/**
 * Page d'opérations chargée pour un filtre.
 */
data class OperationsSucceed(val filter: TransactionType, val operations: LinkedHashMap<*, *>, val loadNext: Boolean) : PayoutsEvent
