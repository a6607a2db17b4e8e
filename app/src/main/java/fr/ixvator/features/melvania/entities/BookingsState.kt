/*
 * Parcelable state of one bookings list: loaded bookings, loading, empty, or an error carrying
 * title, description and message text resources.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource

sealed interface BookingsState : Parcelable {
    @Parcelize
    data class Result(
        val bookings: List<HostAdBookingUiModel>
    ) : BookingsState

    @Parcelize
    data object Loading : BookingsState

    @Parcelize
    data object Empty : BookingsState

    @Parcelize
    data class Error(
        val title: TextResource,
        val description: TextResource,
        val message: TextResource
    ) : BookingsState
}
