/*
 * Rebuilds BookingPriceDetails from a Parcel by reading four Price values in the order
 * BookingPriceDetails.writeToParcel writes them: base price, service fees, tourist tax, then
 * total.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price

class BookingPriceDetailsCreator : Parcelable.Creator<HolidaysTransactionFormState.BookingPriceDetails> {
    override fun createFromParcel(parcel: Parcel): HolidaysTransactionFormState.BookingPriceDetails {
        // Each read uses this model's class loader to resolve the written Price class, and !!
        // throws NullPointerException if the parcel holds null at that position.
        return HolidaysTransactionFormState.BookingPriceDetails(
            parcel.readParcelable<Price>(HolidaysTransactionFormState.BookingPriceDetails::class.java.classLoader)!!,
            parcel.readParcelable<Price>(HolidaysTransactionFormState.BookingPriceDetails::class.java.classLoader)!!,
            parcel.readParcelable<Price>(HolidaysTransactionFormState.BookingPriceDetails::class.java.classLoader)!!,
            parcel.readParcelable<Price>(HolidaysTransactionFormState.BookingPriceDetails::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<HolidaysTransactionFormState.BookingPriceDetails?> {
        return arrayOfNulls(size)
    }
}
