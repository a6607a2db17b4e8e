/*
 * Holds one recommended seller's display data; followingState is a MutableStateFlow, so its value
 * can change and be collected after construction.
 */
package app.seller.model

import app.dispatch10.FollowingState
import kotlinx.coroutines.flow.MutableStateFlow

data class SellerRecoInfoModel(
    val id: String,
    val name: String,
    val isPro: Boolean,
    val profilePictureUrl: String?,
    val rating: Float,
    val ratingCount: Int,
    val adsImageList: List<String?>,
    val adsTotal: Int,
    val followingState: MutableStateFlow<FollowingState?>,
)
