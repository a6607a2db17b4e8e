/*
 * Parcelable state that is either idle or holds the id of the booking whose cancellation is in
 * progress.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface BookingUpdateState : Parcelable {
    @Parcelize
    data object None : BookingUpdateState

    @Parcelize
    data class BookingCancelInProgress(
        val bookingId: String
    ) : BookingUpdateState
}
