/*
 * Rebuilds a ToSend shipping state from a carrier constant name followed by four required strings.
 * These are passed positionally to the constructor, so the writer must emit them in the same order
 * as the constructor parameters.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import app.order3.ShippingCarrier

class ToSendCreator : Parcelable.Creator<OrderDetailsState.Shipping.Visible.ToSend> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Shipping.Visible.ToSend =
        OrderDetailsState.Shipping.Visible.ToSend(
            ShippingCarrier.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

    override fun newArray(size: Int): Array<OrderDetailsState.Shipping.Visible.ToSend?> = arrayOfNulls(size)
}
