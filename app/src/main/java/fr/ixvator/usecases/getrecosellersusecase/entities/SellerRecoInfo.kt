/*
 * Immutable seller data for recommendations; isSubscribed stays false because toSellerRecoInfos
 * never sets it.
 */
package fr.ixvator.usecases.getrecosellersusecase.entities

public data class SellerRecoInfo(
    val id: String,
    val name: String,
    val isPro: Boolean,
    val profilePictureUrl: String?,
    val rating: Float,
    val ratingCount: Int,
    val adsImageList: List<String>,
    val adsTotal: Int,
    val isSubscribed: Boolean = false
)
