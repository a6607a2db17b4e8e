/*
 * Rebuilds a UiPriceModel.Default from a parcel by reading two Price values around an int flag,
 * and creates nullable arrays of that model.
 */
package fr.ixvator.libraries.adcardfactory.price

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

internal class DefaultPriceCreator : Parcelable.Creator<UiPriceModel.Default?> {
    override fun createFromParcel(parcel: Parcel): UiPriceModel.Default {
        // Field order in the parcel: first price, flag, second price
        val firstPrice = parcel.readParcelable<Price>(UiPriceModel.Default::class.java.getClassLoader())
        // Any nonzero int reads as true; only 0 gives false.
        val flag = parcel.readInt() != 0
        val secondPrice = parcel.readParcelable<Price>(UiPriceModel.Default::class.java.getClassLoader())
        // The constructor takes the flag last, though the parcel holds it between the two prices.
        return UiPriceModel.Default(
            firstPrice,
            secondPrice,
            flag
        )
    }

    override fun newArray(size: Int): Array<UiPriceModel.Default?> {
        return arrayOfNulls<UiPriceModel.Default>(size)
    }
}
