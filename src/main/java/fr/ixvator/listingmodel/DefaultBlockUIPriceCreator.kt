/*
 * Rebuilds a Default price model from a parcel, reading a price, a decrease flag and a pre-tax
 * price.
 */
package fr.ixvator.listingmodel

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.listingmodel.DefaultBlockUIPriceModel.Default

class DefaultBlockUIPriceCreator : Parcelable.Creator<Default> {
    override fun createFromParcel(parcel: Parcel): Default {
        // The reads follow write order. Any nonzero flag int means true, so 1 gives true and 0
        // gives false.
        return Default(
            price = parcel.readParcelable(Default::class.java.classLoader),
            hasPriceDecreased = parcel.readInt() != 0,
            priceWithoutTax = parcel.readParcelable(Default::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<out Default?> {
        return arrayOfNulls(size)
    }
}
