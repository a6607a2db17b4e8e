/*
 * Parcelable pickup point with a required address and opening hours that may be null.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickAndCollectPickupPoint(
    val address: String,
    val openingHoursDescription: String?
) : Parcelable
