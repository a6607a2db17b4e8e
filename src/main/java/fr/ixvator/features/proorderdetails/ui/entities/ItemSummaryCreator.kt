/*
 * Rebuilds an ItemSummary from a Parcel in a fixed order: id, title, an optional price, image URL,
 * quantity, custom reference, category, a counted params list and the thumbnail overlay. The
 * writer must emit the same sequence for each read to land on its own field.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ItemSummaryCreator : Parcelable.Creator<OrderDetailsState.ItemSummary> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.ItemSummary {
        // Id may be absent; title must be present and its absence throws on the non-null assertion.
        val itemId = parcel.readString()
        val itemTitle = parcel.readString()!!
        // The price comes after a presence flag. A flag of 1 followed by 4999 gives 4999 cents,
        // while a flag of 0 gives null and the next read is the image URL.
        val priceInCentsHasValue = parcel.readInt() != 0
        val priceInCents = if (priceInCentsHasValue) {
            parcel.readLong()
        } else {
            null
        }
        return OrderDetailsState.ItemSummary(
            itemId = itemId,
            itemTitle = itemTitle,
            priceInCents = priceInCents,
            imageUrl = parcel.readString(),
            quantity = parcel.readInt(),
            customRef = parcel.readString(),
            categoryId = parcel.readString(),
            params = ArrayList<Serializable?>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readSerializable())
                }
            },
            thumbnailOverlay = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<OrderDetailsState.ItemSummary?> = arrayOfNulls(size)
}
