/*
 * Rebuilds FormInProgress from a Parcel in the order FormInProgress.writeToParcel writes it:
 * confirmation status, dates, travellers, then the optional message header.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

class FormInProgressCreator : Parcelable.Creator<HolidaysTransactionFormState.FormInProgress> {
    override fun createFromParcel(parcel: Parcel): HolidaysTransactionFormState.FormInProgress {
        // Dates and travellers were written inline rather than through writeParcelable, so their
        // CREATORs read straight from the same parcel; a null status throws NullPointerException.
        return HolidaysTransactionFormState.FormInProgress(
            parcel.readParcelable<CalendarAvailabilitiesConfirmationStatus>(HolidaysTransactionFormState.FormInProgress::class.java.classLoader)!!,
            HolidaysTransactionFormState.BookingDates.CREATOR.createFromParcel(parcel),
            HolidaysTransactionFormState.BookingTravellers.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<HolidaysTransactionFormState.FormInProgress?> {
        return arrayOfNulls(size)
    }
}
