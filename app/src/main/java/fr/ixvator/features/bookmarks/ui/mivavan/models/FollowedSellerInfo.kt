/*
 * Seller details attached to a followed seller's ad; every field is nullable, so any may be
 * absent.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowedSellerInfo(
    val avatarUrl: String?,
    val name: String?,
    val ratingScoreOld: String?,
    val ratingScore: Float?,
    val ratingCount: Int?
) : Parcelable
