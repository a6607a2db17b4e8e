/*
 * Holds a listing, its count of shippable items and a column-count callback dispatcher. The
 * overrides use all three fields in declaration order. Two instances match only when their
 * dispatchers are equal too.
 */
package coroutine

import app.callbacks3.CallbackDispatcher
import app.category3.Listing

data class ShippableData(
    val listing: Listing,
    val numberOfShippable: Int,
    val getColumnCount: CallbackDispatcher<Int>,
) {
    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else if (other !is ShippableData) {
            false
        } else if (listing != other.listing || numberOfShippable != other.numberOfShippable) {
            false
        } else {
            getColumnCount == other.getColumnCount
        }

    override fun toString(): String {
        return "ShippableData(listing=$listing, numberOfShippable=$numberOfShippable, getColumnCount=$getColumnCount)"
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, so equal instances hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = listing.hashCode()
        result = 31 * result + numberOfShippable.hashCode()
        result = 31 * result + getColumnCount.hashCode()
        return result
    }
}
