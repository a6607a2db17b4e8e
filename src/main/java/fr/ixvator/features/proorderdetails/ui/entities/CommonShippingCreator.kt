/*
 * Rebuilds a CommonShipping state from a Parcel by reading the carrier constant name and then the
 * buyer nickname. Both reads are asserted non-null, and valueOf throws if the name matches no
 * ShippingCarrier constant.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable
import app.order3.ShippingCarrier

class CommonShippingCreator : Parcelable.Creator<OrderDetailsState.Shipping.Visible.Sent.CommonShipping> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Shipping.Visible.Sent.CommonShipping =
        OrderDetailsState.Shipping.Visible.Sent.CommonShipping(
            carrier = ShippingCarrier.valueOf(parcel.readString()!!),
            buyerNickname = parcel.readString()!!,
        )

    override fun newArray(size: Int): Array<OrderDetailsState.Shipping.Visible.Sent.CommonShipping?> = arrayOfNulls(size)
}
