/*
 * Parcelable picking date held as two display strings, one for the day and one for the time.
 */
package fr.ixvator.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormattedPickingDate(
    val day: String,
    val time: String,
) : Parcelable
