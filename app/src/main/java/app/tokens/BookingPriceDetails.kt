/*
 * Holds the priced parts of one booking as immutable Price values.
 */
package app.tokens

import fr.ixvator.core.Price

data class BookingPriceDetails(
    val basePrice: Price,
    val serviceFees: Price,
    val touristTax: Price,
    val total: Price,
    val baseDeposit: Price,
    val totalDeposit: Price,
    val remainder: Price
)
