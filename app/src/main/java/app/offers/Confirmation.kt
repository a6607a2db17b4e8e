/*
 * An AbstractMarker subtype carrying only the id of its order.
 */
package app.offers

public data class Confirmation(
    val orderId: String,
) : AbstractMarker()
