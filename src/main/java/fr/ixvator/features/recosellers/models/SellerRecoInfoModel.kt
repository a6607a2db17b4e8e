/*
 * Holds one recommended seller's profile, rating and ad preview data, with a mutable flow carrying
 * that seller's following state for observers.
 */
package fr.ixvator.features.recosellers.models

import fr.ixvator.features.recosellers.ui.RecoSellersViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Only followingState can change after construction, by reassignment or through its flow's value;
 * every other property is a read-only val.
 */
data class SellerRecoInfoModel(
    val id: String,
    val name: String,
    val isPro: Boolean,
    val profilePictureUrl: String?,
    val rating: Float,
    val ratingCount: Int,
    val adsImageList: List<String>,
    val adsTotal: Int,
    var followingState: MutableStateFlow<RecoSellersViewModel.FollowingState>
)
