/*
 * Describes one item of a bundle (id, title, optional thumbnail, price and quantity) and flattens
 * it into a Parcel and back. Fields are written and read strictly in declaration order, and the
 * nullable quantity is preceded by a presence flag. Reading therefore depends on writeToParcel's
 * exact sequence.
 */
package fr.ixvator.features.zenvalix.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

data class BundleItemUi(
    val itemId: String,
    val title: String,
    val thumbUrl: String?,
    val price: Price?,
    val quantity: Int?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable<Price>(Price::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(title)
        parcel.writeString(thumbUrl)
        // writeParcelable also records the Price class, and readParcelable uses Price's class
        // loader to rebuild it. A null price is stored as null and read back as null.
        parcel.writeParcelable(price, flags)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BundleItemUi> =
            object : Parcelable.Creator<BundleItemUi> {
                override fun createFromParcel(parcel: Parcel): BundleItemUi =
                    BundleItemUi(parcel)

                override fun newArray(size: Int): Array<BundleItemUi?> =
                    arrayOfNulls(size)
            }
    }
}
