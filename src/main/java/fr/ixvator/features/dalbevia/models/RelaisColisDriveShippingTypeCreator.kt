/*
 * Recreates a RelaisColisDrive shipping option from a Parcel for Android's Parcelable mechanism.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class RelaisColisDriveShippingTypeCreator :
    Parcelable.Creator<DalbeViaShippingType.RelaisColisDrive> {
    /**
     * Reads three Parcelables in fixed order (price, final price, savings) using this class's
     * class loader, each possibly null, then an int that becomes isSelected, with 0 meaning false
     * and any other value true.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.RelaisColisDrive {
        return DalbeViaShippingType.RelaisColisDrive(
            price = parcel.readParcelable(DalbeViaShippingType.RelaisColisDrive::class.java.classLoader),
            finalPrice = parcel.readParcelable(DalbeViaShippingType.RelaisColisDrive::class.java.classLoader),
            savings = parcel.readParcelable(DalbeViaShippingType.RelaisColisDrive::class.java.classLoader),
            isSelected = parcel.readInt() != 0
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<DalbeViaShippingType.RelaisColisDrive?> {
        return arrayOfNulls(size)
    }
}
