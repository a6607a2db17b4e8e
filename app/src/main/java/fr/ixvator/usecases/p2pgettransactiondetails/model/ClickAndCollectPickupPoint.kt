/*
 * Parcelable pickup point with a required address and optional opening-hours text, used inside
 * ClickAndCollect.
 */
package fr.ixvator.usecases.p2pgettransactiondetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ClickAndCollectPickupPoint(
    val address: String,
    val openingHoursDescription: String?,
) : Parcelable
