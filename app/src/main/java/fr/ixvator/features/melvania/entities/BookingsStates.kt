/*
 * Holds a state and a filter for each of the waiting, approved and refused bookings lists in one
 * Parcelable value.
 */
package fr.ixvator.features.melvania.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingsStates(
    val waitingBookingsState: BookingsState,
    val approvedBookingsState: BookingsState,
    val refusedBookingsState: BookingsState,
    val waitingBookingsFilter: BookingsFilter,
    val approvedBookingsFilter: BookingsFilter,
    val refusedBookingsFilter: BookingsFilter
) : Parcelable
