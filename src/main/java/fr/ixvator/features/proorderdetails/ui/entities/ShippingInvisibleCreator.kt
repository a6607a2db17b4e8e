package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator for the Invisible singleton; reading only consumes its marker int.
 */
class ShippingInvisibleCreator : Parcelable.Creator<OrderDetailsState.Shipping.Invisible> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Shipping.Invisible {
        // Singleton: the marker int written for it is read and discarded
        parcel.readInt()
        return OrderDetailsState.Shipping.Invisible
    }

    override fun newArray(size: Int): Array<OrderDetailsState.Shipping.Invisible?> = arrayOfNulls(size)
}
