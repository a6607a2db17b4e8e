/*
 * Parcelable offer on one ad id, with the amount defaulting to 0 and the message to empty.
 */
package fr.ixvator.p2pbuyeroffer.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BuyerOffer(
    val adId: String,
    val amount: Float = 0f,
    val message: String = ""
) : Parcelable
