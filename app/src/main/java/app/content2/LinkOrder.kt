/*
 * An order whose payload is a single link, identified by its order id.
 */
package app.content2

internal class LinkOrder(
    orderId: String,
    val link: LinkContent
) : Order(orderId)
