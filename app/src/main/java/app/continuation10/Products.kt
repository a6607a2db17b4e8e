/*
 * A warranty product with its name, price and duration in months.
 */
package app.continuation10

import fr.ixvator.core.Price

internal data class Products(
    val name: String,
    val price: Price,
    val durationInMonths: Int
)
