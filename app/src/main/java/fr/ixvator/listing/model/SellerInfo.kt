/*
 * Parcelable seller summary; name and both rating fields may be null.
 */
package fr.ixvator.listing.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellerInfo(
    val icon: Icon,
    val name: String?,
    val ratingScore: String?,
    val ratingCount: Int?,
) : Parcelable
