/*
 * Parcelable pickup details: a required pickup point, plus a code and instruction list that may
 * each be null.
 */
package fr.ixvator.pelrotix.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ClickAndCollect(
    val pickupPoint: ClickAndCollectPickupPoint,
    val pickupCode: P2PClickAndCollectPickupCode?,
    val instructions: List<String>?
) : Parcelable
