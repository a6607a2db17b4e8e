/*
 * Parcels the listing screen state: the map of transaction groups, then seven flags. The map is
 * written as an entry count, then for each entry its key, the number of items and the items
 * themselves. createFromParcel rebuilds it into a LinkedHashMap, so the entries come back in the
 * order they were written.
 */
package fr.ixvator.pelrotix.ui.listing.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults describe the state before any data arrives: loading, no groups, and nothing failed.
 */
data class TransactionListingState(
    val transactions: Map<String, List<TransactionItemUi>> = emptyMap(),
    val isLoading: Boolean = true,
    val failedFirstRequest: Boolean = false,
    val canLoadMore: Boolean = false,
    val isLoadingMore: Boolean = false,
    val failedToLoadMore: Boolean = false,
    val isRefreshing: Boolean = false,
    val failedToRefresh: Boolean = false
) : Parcelable {

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<TransactionListingState> = object : Parcelable.Creator<TransactionListingState> {
            override fun createFromParcel(source: Parcel): TransactionListingState {
                val size = source.readInt()
                val map = LinkedHashMap<String, List<TransactionItemUi>>(size)
                for (i in 0 until size) {
                    val key = source.readString()!!
                    val count = source.readInt()
                    val list = ArrayList<TransactionItemUi>(count)
                    for (j in 0 until count) {
                        // Each item reads its own fields in sequence, so the count read just
                        // before decides how many items belong to this key; a count of 0 gives an
                        // empty list.
                        list.add(TransactionItemUi.CREATOR.createFromParcel(source))
                    }
                    map[key] = list
                }
                return TransactionListingState(
                    transactions = map,
                    isLoading = source.readInt() != 0,
                    failedFirstRequest = source.readInt() != 0,
                    canLoadMore = source.readInt() != 0,
                    isLoadingMore = source.readInt() != 0,
                    failedToLoadMore = source.readInt() != 0,
                    isRefreshing = source.readInt() != 0,
                    failedToRefresh = source.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<TransactionListingState?> = arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int { return 0 }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(transactions.size)
        transactions.forEach { (key, list) ->
            dest.writeString(key)
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        // Booleans go out as 1 or 0 ints and must stay after the map, because reading starts with
        // the map size.
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (failedFirstRequest) 1 else 0)
        dest.writeInt(if (canLoadMore) 1 else 0)
        dest.writeInt(if (isLoadingMore) 1 else 0)
        dest.writeInt(if (failedToLoadMore) 1 else 0)
        dest.writeInt(if (isRefreshing) 1 else 0)
        dest.writeInt(if (failedToRefresh) 1 else 0)
    }
}
