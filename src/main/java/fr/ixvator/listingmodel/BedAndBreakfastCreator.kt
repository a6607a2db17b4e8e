/*
 * Rebuilds a BedAndBreakfast price model from a parcel by reading two parcelables with the model
 * class's class loader.
 */
package fr.ixvator.listingmodel

import android.os.Parcel
import android.os.Parcelable

import fr.ixvator.listingmodel.DefaultBlockUIPriceModel.BedAndBreakfast

class BedAndBreakfastCreator : Parcelable.Creator<BedAndBreakfast> {
    override fun createFromParcel(parcel: Parcel): BedAndBreakfast {
        // Parcel reads must follow write order, so price is read before the text resource.
        return BedAndBreakfast(
            price = parcel.readParcelable(BedAndBreakfast::class.java.classLoader),
            fenneZoPriceTextResource = parcel.readParcelable(
                BedAndBreakfast::class.java.classLoader
            )
        )
    }

    override fun newArray(size: Int): Array<out BedAndBreakfast?> {
        return arrayOfNulls(size)
    }
}
