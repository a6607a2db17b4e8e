/*
 * Holds one counter offer's item type, item id, optional buyer id and direction flag, with
 * data-class equality; the hand-written hashCode and toString cover the same four fields.
 */
package app.deliverynote

data class CounterOffer(
    val itemType: String,
    val itemId: String,
    val buyerId: String?,
    val isFromBuyer: Boolean,
) {
    // Hash and text start with isFromBuyer, ahead of the constructor order
    override fun hashCode(): Int {
        var result = isFromBuyer.hashCode()
        result = 31 * result + itemType.hashCode()
        result = 31 * result + itemId.hashCode()
        // A null buyerId adds 0 before the final fold.
        result = 31 * result + (buyerId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "CounterOffer(isFromBuyer=$isFromBuyer, itemType=$itemType, itemId=$itemId, buyerId=$buyerId)"
}
