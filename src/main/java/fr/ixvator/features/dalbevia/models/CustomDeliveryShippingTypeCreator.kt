/*
 * Recreates a CustomDelivery shipping option from a Parcel for Android's Parcelable mechanism.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class CustomDeliveryShippingTypeCreator :
    Parcelable.Creator<DalbeViaShippingType.CustomDelivery> {
    /**
     * Reads price, final price and savings as Parcelables through this class's class loader, then
     * one int; 0 gives isSelected false and anything else gives true. Reading out of order would
     * assign bytes to the wrong fields.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.CustomDelivery {
        return DalbeViaShippingType.CustomDelivery(
            price = parcel.readParcelable(DalbeViaShippingType.CustomDelivery::class.java.classLoader),
            finalPrice = parcel.readParcelable(DalbeViaShippingType.CustomDelivery::class.java.classLoader),
            savings = parcel.readParcelable(DalbeViaShippingType.CustomDelivery::class.java.classLoader),
            isSelected = parcel.readInt() != 0
        )
    }

    /**
     * Allocates only; slots start null.
     */
    override fun newArray(size: Int): Array<DalbeViaShippingType.CustomDelivery?> {
        return arrayOfNulls(size)
    }
}
