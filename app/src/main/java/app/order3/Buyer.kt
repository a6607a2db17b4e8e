/*
 * Identifies the buyer of an order by a single pseudo string.
 */
package app.order3

data class Buyer(
    val pseudo: String
)
