/*
 * Rebuilds a booking's price pair by reading two nested Price parcelables in order: total price,
 * then total revenue.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class BookingPriceCreator : Parcelable.Creator<HostAdBookingUiModel.BookingPrice> {
    override fun createFromParcel(parcel: Parcel): HostAdBookingUiModel.BookingPrice =
        HostAdBookingUiModel.BookingPrice(
            totalPrice = parcel.readParcelable<Price>(HostAdBookingUiModel.BookingPrice::class.java.classLoader),
            totalRevenue = parcel.readParcelable<Price>(HostAdBookingUiModel.BookingPrice::class.java.classLoader),
        )

    override fun newArray(size: Int): Array<HostAdBookingUiModel.BookingPrice?> = arrayOfNulls(size)
}
