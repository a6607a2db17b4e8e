/*
 * Rebuilds two listing UI models from a Parcel, with the integer kind choosing which one. Kind 0
 * reads a TransactionListingState: a map of sections to transaction lists, followed by seven
 * flags. Any other kind reads a TransactionStatusUi: an int followed by an IntentTone name. Values
 * must be read in exactly the order they were written, because a Parcel has no field names.
 */
package app.trade

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import app.tags.IntentTone

/**
 * Covers the unchecked casts of the section map and of the arrays returned by newArray.
 */
@Suppress("UNCHECKED_CAST")
public class TransactionParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        // Only 0 is checked; 1, -1 or any other value all fall through to the status branch.
        when (kind) {
            0 -> {
                // The first int is the number of sections, so 0 yields an empty map and skips the
                // loop.
                var size = parcel.readInt()
                // Keys are stored as read, a null key included
                val tmpUiSections = LinkedHashMap<kotlin.String?, kotlin.collections.List<fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi>>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    // Each section stores its item count before its items.
                    val count = parcel.readInt()
                    val value: kotlin.collections.List<fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi> = ArrayList<fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi>(count).also {
                    // This shadows the outer section index and restarts at zero for each section.
                    // For example, with count 2 the loop ends once readItem returns 2.
                    var i = 0
                    // Each call adds one item to the list and returns the next index
                    while (i != count) {
                        i = ParcelListReader.readItem(fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi.CREATOR, parcel, it, i, 1)
                    }
                }
                    tmpUiSections.put(key, value)
                }
                // Each flag is stored as an int, where any nonzero value reads as true.
                val tmpIsEmpty = parcel.readInt() != 0
                val tmpIsSeller = parcel.readInt() != 0
                val tmpIsLoading = parcel.readInt() != 0
                val tmpIsError = parcel.readInt() != 0
                val tmpIsNoNetwork = parcel.readInt() != 0
                val tmpSellerEnabled = parcel.readInt() != 0
                val tmpBuyerEnabled = parcel.readInt() != 0
                return fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState(tmpUiSections as kotlin.collections.Map<kotlin.String, kotlin.collections.List<fr.ixvator.features.pelrotix.ui.listing.model.TransactionItemUi>>,
                    tmpIsEmpty,
                    tmpIsSeller,
                    tmpIsLoading,
                    tmpIsError,
                    tmpIsNoNetwork,
                    tmpSellerEnabled,
                    tmpBuyerEnabled)
            }
            else -> return fr.ixvator.features.pelrotix.ui.listing.model.TransactionStatusUi(parcel.readInt(),
                IntentTone.valueOf(parcel.readString()!!))
        }
    }

    /**
     * Builds an array of nulls sized for the same model that createFromParcel returns for this
     * kind.
     */
    override fun newArray(size: Int): Array<Any?> {
        when (kind) {
            0 -> return kotlin.arrayOfNulls<fr.ixvator.features.pelrotix.ui.listing.model.TransactionListingState>(size) as Array<Any?>
            else -> return kotlin.arrayOfNulls<fr.ixvator.features.pelrotix.ui.listing.model.TransactionStatusUi>(size) as Array<Any?>
        }
    }
}
