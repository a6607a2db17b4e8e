/*
 * Two parcelable states for a booking message: Default holds its text, which may be null, and
 * MinLengthError carries no data.
 */
package fr.ixvator.bookingreservation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BookingMessageState : Parcelable {

    @Parcelize
    data class Default(val message: String?) : BookingMessageState

    @Parcelize
    data object MinLengthError : BookingMessageState
}
