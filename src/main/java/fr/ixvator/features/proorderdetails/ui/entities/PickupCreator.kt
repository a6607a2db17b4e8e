/*
 * Rebuilds a Pickup shipping state from a Parcel by reading the carrier constant name and then the
 * buyer nickname. Both must be present, and an unknown carrier name makes valueOf throw.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import app.order3.ShippingCarrier

class PickupCreator : Parcelable.Creator<OrderDetailsState.Shipping.Visible.Pickup> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Shipping.Visible.Pickup =
        OrderDetailsState.Shipping.Visible.Pickup(
            carrier = ShippingCarrier.valueOf(parcel.readString()!!),
            buyerNickname = parcel.readString()!!,
        )

    override fun newArray(size: Int): Array<OrderDetailsState.Shipping.Visible.Pickup?> = arrayOfNulls(size)
}
