package fr.ixvator.features.bookingreservation.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the message state can survive in saved state.
 */
sealed interface BookingMessageState : Parcelable {

    /**
     * State of the message
     *
     * @param message the message
     */
    @Parcelize
    data class Default(val message: String?) : BookingMessageState

    /**
     * Error message state when the message is too short
     */
    @Parcelize
    data object MinLengthError : BookingMessageState
}
