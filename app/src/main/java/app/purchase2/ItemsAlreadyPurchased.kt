/*
 * An Outcome holding a list, of any element type, of unavailable items.
 */
package app.purchase2

public data class ItemsAlreadyPurchased(
    val unavailableItems: List<*>
) : Outcome
