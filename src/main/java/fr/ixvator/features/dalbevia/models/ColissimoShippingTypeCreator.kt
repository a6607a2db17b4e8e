/*
 * Recreates a Colissimo shipping option from a Parcel for Android's Parcelable mechanism.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class ColissimoShippingTypeCreator : Parcelable.Creator<DalbeViaShippingType.Colissimo> {
    /**
     * Reads three Parcelables (price, final price, savings), resolved with this class's class
     * loader, then an int where any non-zero value means selected; the read order has to match the
     * write order.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.Colissimo {
        return DalbeViaShippingType.Colissimo(
            price = parcel.readParcelable(DalbeViaShippingType.Colissimo::class.java.classLoader),
            finalPrice = parcel.readParcelable(DalbeViaShippingType.Colissimo::class.java.classLoader),
            savings = parcel.readParcelable(DalbeViaShippingType.Colissimo::class.java.classLoader),
            isSelected = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<DalbeViaShippingType.Colissimo?> {
        return arrayOfNulls(size)
    }
}
