/*
 * Recreates a RelaisColisDropOff shipping option from a Parcel for Android's Parcelable mechanism.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class RelaisColisDropOffShippingTypeCreator :
    Parcelable.Creator<DalbeViaShippingType.RelaisColisDropOff> {
    /**
     * Reads price, final price and savings in that order as Parcelables through this class's class
     * loader, then one int for isSelected, where 0 is false and any other value is true; reading
     * in another order would shift every field.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.RelaisColisDropOff {
        return DalbeViaShippingType.RelaisColisDropOff(
            price = parcel.readParcelable(DalbeViaShippingType.RelaisColisDropOff::class.java.classLoader),
            finalPrice = parcel.readParcelable(DalbeViaShippingType.RelaisColisDropOff::class.java.classLoader),
            savings = parcel.readParcelable(DalbeViaShippingType.RelaisColisDropOff::class.java.classLoader),
            isSelected = parcel.readInt() != 0
        )
    }

    /**
     * Only allocates; every element starts null.
     */
    override fun newArray(size: Int): Array<DalbeViaShippingType.RelaisColisDropOff?> {
        return arrayOfNulls(size)
    }
}
