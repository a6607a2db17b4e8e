package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class CustomDeliveryCreator : Parcelable.Creator<DeliveryOptionUi.CustomDelivery> {
    override fun createFromParcel(parcel: Parcel): DeliveryOptionUi.CustomDelivery {
        // The parcel holds the fields in a different order than the constructor takes them
        val label = parcel.readString()
        val selected = parcel.readInt() != 0
        // The price is read third, after the label and the flag, so these reads must not be
        // reordered to match the constructor.
        val price = parcel.readParcelable<Price>(DeliveryOptionUi.CustomDelivery::class.java.classLoader)
        // Arguments are passed in constructor order, while the reads above follow the parcel's
        // order.
        return DeliveryOptionUi.CustomDelivery(price, label, selected)
    }

    override fun newArray(size: Int): Array<DeliveryOptionUi.CustomDelivery?> {
        return arrayOfNulls(size)
    }
}
