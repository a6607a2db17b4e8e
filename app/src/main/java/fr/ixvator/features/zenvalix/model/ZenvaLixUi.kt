/*
 * Holds a bundle's title, its items, whether it can be edited, and seller information, and packs
 * them into a Parcel. Items are stored as a count followed by each item's fields inline.
 * BundleItemUi's own read and write must therefore consume exactly what they produce, or every
 * later field shifts.
 */
package fr.ixvator.features.zenvalix.model

import android.os.Parcel
import android.os.Parcelable

data class ZenvaLixUi(
    val title: String,
    val items: List<BundleItemUi>,
    val isEditable: Boolean,
    val sellerId: String,
    val isSellerPro: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { BundleItemUi.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Writing the size before the items lets the reader know how many entries to rebuild. An
        // empty list writes just 0.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isEditable) 1 else 0)
        parcel.writeString(sellerId)
        parcel.writeInt(if (isSellerPro) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZenvaLixUi> =
            object : Parcelable.Creator<ZenvaLixUi> {
                override fun createFromParcel(parcel: Parcel): ZenvaLixUi =
                    ZenvaLixUi(parcel)

                override fun newArray(size: Int): Array<ZenvaLixUi?> =
                    arrayOfNulls(size)
            }
    }
}
