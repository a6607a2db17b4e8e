/*
 * Rebuilds WithOnlineBooking from a Parcel, mirroring its writeToParcel: status, then inline dates
 * and travellers, then an int marker that decides whether price details follow.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

class WithOnlineBookingCreator : Parcelable.Creator<HolidaysTransactionFormState.FormSent.WithOnlineBooking> {
    override fun createFromParcel(parcel: Parcel): HolidaysTransactionFormState.FormSent.WithOnlineBooking {
        // A marker of 0 gives null priceDetails and stops reading. Any other value, normally 1,
        // reads four Price values through BookingPriceDetails.CREATOR.
        return HolidaysTransactionFormState.FormSent.WithOnlineBooking(
            parcel.readParcelable<CalendarAvailabilitiesConfirmationStatus>(HolidaysTransactionFormState.FormSent.WithOnlineBooking::class.java.classLoader)!!,
            HolidaysTransactionFormState.BookingDates.CREATOR.createFromParcel(parcel),
            HolidaysTransactionFormState.BookingTravellers.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else HolidaysTransactionFormState.BookingPriceDetails.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<HolidaysTransactionFormState.FormSent.WithOnlineBooking?> {
        return arrayOfNulls(size)
    }
}
