/*
 * Parcelable pair of non-null day and time strings for a picking date.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormattedPickingDate(
    val day: String,
    val time: String,
) : Parcelable
