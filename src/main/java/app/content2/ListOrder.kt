/*
 * Order with an optional title, optional content and a list of items.
 */
package app.content2

internal class ListOrder(
    orderId: String,
    val title: String?,
    val content: String?,
    items: ArrayList<Item>
) : Order(orderId) {
    /**
     * Holds the same ArrayList instance, exposed only through the read-only List type.
     */
    val items: List<Item> = items
}
