/*
 * Abstract base that gives every order subtype, such as LinkOrder or ListOrder, an id.
 */
package app.content2

internal abstract class Order(
        val orderId: String,
)
