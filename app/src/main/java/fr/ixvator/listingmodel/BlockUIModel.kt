/*
 * Sealed base for listing rows, keyed by a listing id plus a payload.
 */
package fr.ixvator.listingmodel

@Deprecated("Remove after Search x AdView rewrite")
sealed class BlockUIModel(open val listingId: Long, open val model: Any?) {
    abstract override fun equals(other: Any?): Boolean
}
