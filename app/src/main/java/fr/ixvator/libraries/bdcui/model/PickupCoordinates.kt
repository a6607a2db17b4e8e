/*
 * Holds a pickup point's latitude and longitude as Float values, parcelable.
 */
package fr.ixvator.libraries.bdcui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupCoordinates(
    val latitude: Float,
    val longitude: Float,
) : Parcelable
