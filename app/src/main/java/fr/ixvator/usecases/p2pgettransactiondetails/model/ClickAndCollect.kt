/*
 * Parcelable pickup details: a required pickup point, plus an optional pickup code and instruction
 * list.
 */
package fr.ixvator.usecases.p2pgettransactiondetails.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ClickAndCollect(
    val pickupPoint: ClickAndCollectPickupPoint,
    val pickupCode: String?,
    val instructions: List<String>?,
) : Parcelable
