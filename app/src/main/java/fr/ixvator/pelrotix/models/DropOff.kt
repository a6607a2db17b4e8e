/*
 * Parcelable drop-off pairing a type string with an optional picking date.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropOff(
    val type: String,
    val formattedPickingDate: FormattedPickingDate?,
) : Parcelable
