/*
 * Rebuilds BookingTravellers from a Parcel as four ints.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable

class BookingTravellersCreator : Parcelable.Creator<HolidaysTransactionFormState.BookingTravellers> {
    override fun createFromParcel(parcel: Parcel): HolidaysTransactionFormState.BookingTravellers {
        // The read order must stay adults, children, babies, pets to match
        // BookingTravellers.writeToParcel, because swapping two reads would silently swap those
        // counts.
        return HolidaysTransactionFormState.BookingTravellers(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<HolidaysTransactionFormState.BookingTravellers?> {
        return arrayOfNulls(size)
    }
}
