/*
 * Rebuilds BookingDates from a Parcel, reading check-in then check-out, the order
 * BookingDates.writeToParcel writes them.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate

class BookingDatesCreator : Parcelable.Creator<HolidaysTransactionFormState.BookingDates> {
    override fun createFromParcel(parcel: Parcel): HolidaysTransactionFormState.BookingDates {
        // A date written as null reads back as null, since the nullable cast accepts it.
        return HolidaysTransactionFormState.BookingDates(
            parcel.readSerializable() as LocalDate?,
            parcel.readSerializable() as LocalDate?
        )
    }

    override fun newArray(size: Int): Array<HolidaysTransactionFormState.BookingDates?> {
        return arrayOfNulls(size)
    }
}
