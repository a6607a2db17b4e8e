/*
 * An AbstractMarker subtype holding an order id, an ErrorKind and a shouldBack flag.
 */
package app.offers

public data class ShowRefusedError(
    val orderId: String,
    val shouldBack: Boolean,
    val errorType: ErrorKind,
) : AbstractMarker()
