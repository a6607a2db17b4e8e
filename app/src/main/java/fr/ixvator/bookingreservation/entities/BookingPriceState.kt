/*
 * Parcelable states for the reservation price: Loading and Error carry no data, while Success
 * pairs a BookingReservationPriceUI with a night count.
 */
package fr.ixvator.bookingreservation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BookingPriceState : Parcelable {

    @Parcelize
    data object Loading : BookingPriceState

    @Parcelize
    data class Success(
        val reservationPrice: BookingReservationPriceUI,
        val nightsCount: Int,
    ) : BookingPriceState

    @Parcelize
    data object Error : BookingPriceState
}
