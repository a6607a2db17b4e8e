/*
 * Parcelable bookings filter that is either no filter or a list of selected EventStatus
 * sub-statuses.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.host.banner.EventStatus

sealed interface BookingsFilter : Parcelable {

    @Parcelize
    data object None : BookingsFilter

    @Parcelize
    data class SubStatus(
        val selectedSubStatus: List<EventStatus>
    ) : BookingsFilter
}
