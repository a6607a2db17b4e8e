/*
 * Parcelable user reference with a nullable id and an isPart flag.
 */
package fr.ixvator.p2pbuyeroffer.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BuyerOfferUser(
    val id: String?,
    val isPart: Boolean
) : Parcelable
