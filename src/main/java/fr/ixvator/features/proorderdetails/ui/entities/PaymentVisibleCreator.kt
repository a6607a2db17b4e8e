/*
 * Rebuilds a visible payment breakdown from a Parcel. It reads six Parcelable amounts in order, of
 * which the standard, protected and priority shipping prices may be null, then an optional delay
 * and the required category.
 */
package fr.ixvator.features.proorderdetails.ui.entities

import android.os.Parcel
import android.os.Parcelable

class PaymentVisibleCreator : Parcelable.Creator<OrderDetailsState.Payment.Visible> {

    override fun createFromParcel(parcel: Parcel): OrderDetailsState.Payment.Visible {
        val pricesClassLoader = OrderDetailsState.Payment.Visible::class.java.classLoader
        // delayInDays uses a presence int: a nonzero value means a second int with the day count
        // follows, and zero means null with no further int.
        return OrderDetailsState.Payment.Visible(
            orderAmount = parcel.readParcelable(pricesClassLoader)!!,
            standardShippingPrice = parcel.readParcelable(pricesClassLoader),
            protectedShippingPrice = parcel.readParcelable(pricesClassLoader),
            priorityShippingPrice = parcel.readParcelable(pricesClassLoader),
            feeAmount = parcel.readParcelable(pricesClassLoader)!!,
            orderPrice = parcel.readParcelable(pricesClassLoader)!!,
            delayInDays = if (parcel.readInt() != 0) parcel.readInt() else null,
            category = parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<OrderDetailsState.Payment.Visible?> = arrayOfNulls(size)
}
