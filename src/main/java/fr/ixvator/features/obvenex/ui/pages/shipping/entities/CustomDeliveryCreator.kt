/*
 * Rebuilds a DeliveryOptionUi.CustomDelivery from a Parcel by reading a string, an int turned into
 * a boolean and a Price, in that fixed sequence.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class CustomDeliveryCreator : Parcelable.Creator<DeliveryOptionUi.CustomDelivery> {
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.CustomDelivery {
        // The parcel holds the fields in constructor order: id, flag, then price.
        val label = parcel.readString()!!
        val selected = parcel.readInt() != 0
        // Unlike the carrier creators, this read has no !!, so a null price is passed to the
        // constructor as is.
        val price = parcel.readParcelable<Price>(DeliveryOptionUi.CustomDelivery::class.java.classLoader)
        return DeliveryOptionUi.CustomDelivery(label, selected, price)
    }

    override fun newArray(size: Int): Array<DeliveryOptionUi.CustomDelivery?> {
        return arrayOfNulls(size)
    }
}
