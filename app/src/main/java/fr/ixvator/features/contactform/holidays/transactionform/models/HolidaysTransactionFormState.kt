/*
 * Models the holiday transaction form as parcelable states: a form still being filled in, or a
 * form sent with or without online booking, each carrying dates and traveller counts. Every state
 * writes its fields in a fixed order in writeToParcel, and a matching Creator class reads them
 * back in that same order, so both must change together. BookingDates, BookingTravellers and
 * BookingPriceDetails are written inline into the parent's parcel rather than as separate
 * parcelables.
 */
package fr.ixvator.features.contactform.holidays.transactionform.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import java.time.LocalDate

sealed interface HolidaysTransactionFormState : Parcelable {

    val bookingTravellers: BookingTravellers
    val bookingDates: BookingDates

    /**
     * True only when both dates are set and at least one adult is counted. For example, both dates
     * with 0 adults and 2 children gives false.
     */
    val isValid: Boolean
        get() = bookingDates.checkIn != null &&
                bookingDates.checkOut != null &&
                bookingTravellers.adultsCount > 0

    /**
     * In-progress state, where messageHeader may be null; writeString carries that null through to
     * the creator.
     */
    data class FormInProgress(
        val calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
        override val bookingDates: BookingDates,
        override val bookingTravellers: BookingTravellers,
        val messageHeader: String?
    ) : HolidaysTransactionFormState {
        override fun describeContents(): Int = 0

        /**
         * This field order is the read order of FormInProgressCreator, and dates and travellers go
         * inline so the creator calls their CREATORs directly.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(calendarAvailabilitiesConfirmationStatus, flags)
            bookingDates.writeToParcel(dest, flags)
            bookingTravellers.writeToParcel(dest, flags)
            dest.writeString(messageHeader)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FormInProgress> = FormInProgressCreator()
        }
    }

    sealed interface FormSent : HolidaysTransactionFormState {
        data class WithoutOnlineBooking(
            val calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
            override val bookingDates: BookingDates,
            override val bookingTravellers: BookingTravellers
        ) : FormSent {
            override fun describeContents(): Int = 0

            /**
             * Same layout as FormInProgress without the header, read back by
             * WithoutOnlineBookingCreator.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(calendarAvailabilitiesConfirmationStatus, flags)
                bookingDates.writeToParcel(dest, flags)
                bookingTravellers.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WithoutOnlineBooking> = WithoutOnlineBookingCreator()
            }
        }
        data class WithOnlineBooking(
            val calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
            override val bookingDates: BookingDates,
            override val bookingTravellers: BookingTravellers,
            val priceDetails: BookingPriceDetails?
        ) : FormSent {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeParcelable(calendarAvailabilitiesConfirmationStatus, flags)
                bookingDates.writeToParcel(dest, flags)
                bookingTravellers.writeToParcel(dest, flags)
                // A leading 0/1 marks whether the optional price details follow
                if (priceDetails == null) {
                    dest.writeInt(0)
                    // Return here so nothing follows a 0 marker, because the creator reads no
                    // price details in that case.
                    return
                }
                dest.writeInt(1)
                // Price details go inline, so WithOnlineBookingCreator reads them with
                // BookingPriceDetails.CREATOR after it sees marker 1.
                priceDetails.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WithOnlineBooking> = WithOnlineBookingCreator()
            }
        }
    }

    /**
     * Counts per traveller category. isValid needs adultsCount above 0, and travellerCounters
     * drops any count of 0 or less.
     */
    data class BookingTravellers(
        val adultsCount: Int,
        val childrenCount: Int,
        val babiesCount: Int,
        val petsCount: Int
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Four ints in a fixed order, which BookingTravellersCreator reads back in exactly this
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(adultsCount)
            dest.writeInt(childrenCount)
            dest.writeInt(babiesCount)
            dest.writeInt(petsCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookingTravellers> = BookingTravellersCreator()
        }
    }

    data class BookingDates(
        val checkIn: LocalDate?,
        val checkOut: LocalDate?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * writeSerializable accepts null, so an unset date round-trips as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(checkIn)
            dest.writeSerializable(checkOut)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookingDates> = BookingDatesCreator()
        }
    }

    data class BookingPriceDetails(
        val basePrice: Price,
        val serviceFees: Price,
        val touristTax: Price,
        val total: Price
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Each Price goes through writeParcelable, which also writes its class name, and
         * BookingPriceDetailsCreator reads all four as non-null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(basePrice, flags)
            dest.writeParcelable(serviceFees, flags)
            dest.writeParcelable(touristTax, flags)
            dest.writeParcelable(total, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BookingPriceDetails> = BookingPriceDetailsCreator()
        }
    }
}
