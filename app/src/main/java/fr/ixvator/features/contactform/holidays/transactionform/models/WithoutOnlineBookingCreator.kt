/*
 * Rebuilds WithoutOnlineBooking from a Parcel, mirroring its writeToParcel: confirmation status,
 * then dates and travellers read inline through their own CREATORs.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

class WithoutOnlineBookingCreator : Parcelable.Creator<HolidaysTransactionFormState.FormSent.WithoutOnlineBooking> {
    override fun createFromParcel(parcel: Parcel): HolidaysTransactionFormState.FormSent.WithoutOnlineBooking {
        // Unlike WithOnlineBooking, this reads no marker and no price details, so the two sent
        // states have layouts that are not interchangeable; a null status throws
        // NullPointerException.
        return HolidaysTransactionFormState.FormSent.WithoutOnlineBooking(
            parcel.readParcelable<CalendarAvailabilitiesConfirmationStatus>(HolidaysTransactionFormState.FormSent.WithoutOnlineBooking::class.java.classLoader)!!,
            HolidaysTransactionFormState.BookingDates.CREATOR.createFromParcel(parcel),
            HolidaysTransactionFormState.BookingTravellers.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<HolidaysTransactionFormState.FormSent.WithoutOnlineBooking?> {
        return arrayOfNulls(size)
    }
}
