/*
 * Carries a followed seller's summary, with account type, ad count, rating and profile picture, as
 * a parcelable value for the bookmarks UI.
 */
package fr.ixvator.features.bookmarks.ui.mivavan.models

import account.AnimatedConfigSerializer
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * isDefaultProfilePicture is nullable, so it can be unknown as well as true or false.
 */
@Parcelize
data class UiFollowedSeller(
    val userId: String,
    val accountType: AnimatedConfigSerializer,
    val name: String,
    val totalAds: Int,
    val rating: Float,
    val ratingCount: Int,
    val profilePictureUrl: String?,
    val isDefaultProfilePicture: Boolean?
) : Parcelable
