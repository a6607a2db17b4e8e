/*
 * Holds a list of orders with its progress state, an optional pivot and previous and next pivot
 * strings.
 */
package app.order3

data class Orders(
    val id: String?,
    val status: ProgressState,
    val pivot: String?, // can be null
    val pivotPrev: String,
    val pivotNext: String,
    val orders: ArrayList<Order>
)
