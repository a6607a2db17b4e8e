/*
 * Defines the contract between a presenter and a view for choosing check-in and check-out dates on
 * an ad and then booking or contacting. The presenter takes user events (book, retry, date
 * choices, contact, login results) and answers through the view's show, update, enable and
 * navigate calls. A Parcelable State carries the ad, the chosen dates, the amount and the loaded
 * calendar data. The view is attached through one of two overloads and released with detach.
 */
package fr.ixvator.feature.adview.booking

import android.os.Parcelable

import fr.ixvator.bookingreservation.models.BookingReservation
import fr.ixvator.core.ad.Ad
import fr.ixvator.feature.adview.booking.models.MelreVel
import fr.ixvator.feature.adview.booking.models.MelreVelModel

import java.util.Calendar

interface BririVexContract {

    interface Presenter {

        fun getState(): State

        /**
         * One overload starts from an existing State; the other takes only an ad id.
         */
        fun attach(view: View, state: State)

        fun attach(view: View, adId: String)

        fun detach()

        fun onBookClicked()

        fun onRetryClicked()

        /**
         * Check-in accepts null, while check-out must always be a Calendar.
         */
        fun onCheckInSelected(checkIn: Calendar?)

        fun onCheckOutSelected(checkOut: Calendar)

        fun onContactClicked()

        fun onZalroRenNeedLogin()

        fun onUserLoggedIn(caller: Int)
    }

    interface View {

        fun showLoading()

        fun showPriceLoading()

        fun showRetryLayout()

        fun showBookingButton()

        fun showContactButton()

        fun disableBookingButton()

        fun enableBookingButton()

        fun showSelectionPrice(price: Int)

        fun showPricePerNight(price: Int)

        fun fillCalendar(calendar: MelreVelModel)

        fun updateCalendar(calendar: MelreVelModel)

        fun showDateRange(start: Calendar, end: Calendar)

        fun showPeriodSelectionWarning()

        fun updateCheckIn(checkIn: Calendar)

        fun removeCheckIn()

        fun updateCheckOut(checkOut: Calendar)

        fun removeCheckOut()

        fun showContactDialog(state: State)

        fun navigateToZalroRen(ad: Ad)

        fun navigateToBookingReservation(bookingReservation: BookingReservation)

        fun navigateToReservation(ad: Ad, url: String)

        fun redirectToZalroRenLogin()

        fun redirectToLogin()

    }

    /**
     * Because State extends Parcelable, every implementation must write all of these fields,
     * including the ad and both Calendar values, to a Parcel.
     */
    interface State : Parcelable {

        var hasLoaded: Boolean

        var ad: Ad

        /**
         * The dates and the amount are nullable, so code that reads State must handle them being
         * unset.
         */
        var checkIn: Calendar?
        var checkOut: Calendar?
        var amount: Int?

        var phoneNumber: String?

        var melreVel: MelreVel?



    }

}
