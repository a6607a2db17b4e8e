/*
 * Parcelable date range, start and end, for a refused legacy booking.
 */
package fr.ixvator.features.lorlanix.models

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegacyBookingRefusedUI(
    val startDate: LocalDate,
    val endDate: LocalDate
) : Parcelable
