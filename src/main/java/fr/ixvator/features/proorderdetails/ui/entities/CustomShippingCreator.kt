/*
 * Rebuilds a CustomShipping state from a Parcel in this order: carrier name, serialized delivery
 * date, nickname, tracking number, editable flag and optional tracking action. The editable int
 * counts as true when it is nonzero.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import app.order3.ShippingCarrier
import app.order3.TrackingAction
import java.time.ZonedDateTime

class CustomShippingCreator : Parcelable.Creator<OrderDetailsState.Shipping.Visible.Sent.CustomShipping> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Shipping.Visible.Sent.CustomShipping =
        OrderDetailsState.Shipping.Visible.Sent.CustomShipping(
            carrier = ShippingCarrier.valueOf(parcel.readString()!!),
            estimatedDeliveryDate = parcel.readSerializable() as ZonedDateTime,
            buyerNickname = parcel.readString()!!,
            trackingNumber = parcel.readString()!!,
            isEditable = parcel.readInt() != 0,
            trackingAction = if (parcel.readInt() == 0) {
                // A zero flag means no action name was written, so nothing more is read; any other
                // value means the next string is a TrackingAction name.
                null
            } else {
                TrackingAction.valueOf(parcel.readString()!!)
            },
        )

    override fun newArray(size: Int): Array<OrderDetailsState.Shipping.Visible.Sent.CustomShipping?> = arrayOfNulls(size)
}
