/*
 * Parcelable pair of display strings for a picking date, split into day and time.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class FormattedPickingDate(
    val day: String,
    val time: String,
) : Parcelable
