/*
 * Recreates a MondialRelay shipping option from a Parcel for Android's Parcelable mechanism.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class MondialRelayShippingTypeCreator :
    Parcelable.Creator<DalbeViaShippingType.MondialRelay> {
    /**
     * Reads price, final price and savings as Parcelables resolved with this class's class loader,
     * then the selection int, where any non-zero value means true; the sequence has to mirror how
     * the fields were written.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.MondialRelay {
        return DalbeViaShippingType.MondialRelay(
            price = parcel.readParcelable(DalbeViaShippingType.MondialRelay::class.java.classLoader),
            finalPrice = parcel.readParcelable(DalbeViaShippingType.MondialRelay::class.java.classLoader),
            savings = parcel.readParcelable(DalbeViaShippingType.MondialRelay::class.java.classLoader),
            isSelected = parcel.readInt() != 0
        )
    }

    /**
     * Allocation only; each slot starts null.
     */
    override fun newArray(size: Int): Array<DalbeViaShippingType.MondialRelay?> {
        return arrayOfNulls(size)
    }
}
