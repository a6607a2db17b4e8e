package fr.ixvator.features.mivavan.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Seller UI Model implementation.
 * @property id: seller Id
 * @property avatarUri: avatar URI
 * @property username: seller name
 * @property adsCount: seller's ads count
 * @property ratingValue: seller's ratings value
 * @property isFollowed: whether the visitor is following the seller or not
 * @property isDefaultProfilePicture: whether the Seller's default profile picture is used or not
 */
@Parcelize
data class FollowedSellerUiModel(
    val id: String,
    val avatarUri: String?,
    val username: String,
    val adsCount: Int,
    val ratingValue: Float,
    val isPro: Boolean,
    val isFollowed: Boolean,
    val isFollowingLoading: Boolean,
    val isDefaultProfilePicture: Boolean?
) : Parcelable
