/*
 * Parcelable value of id, title and location; image count, thumbnail URL and price list may be
 * null.
 */
package fr.ixvator.feature.norrotra.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NorroTra (
    val id: String,
    val title: String,
    val location: String,
    val numberImages: Int?,
    val thumbnailUrl: String?,
    val priceList: List<Int>?
) : Parcelable
