/*
 * Wraps a credit amount as a Price in a plain data class that extends no AbstractMarker.
 */
package app.offers

import fr.ixvator.core.Price

public data class CreditBalance(
    val creditAmount: Price,
)
