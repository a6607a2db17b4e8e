/*
 * Profile summary of a user who follows a store, with the same fields as FollowedSeller plus a
 * numeric onlineStoreId.
 */
package app.model

data class Follower(
    val userId: String,

    val onlineStoreId: Int,

    val accountType: AccountType,

    val name: String,
    val storeName: String,
    val totalAds: Int,
    val rating: Float,
    val ratingCount: Int,

    val profilePictureUrl: String?,
    val storeLogo: String?,
    val isDefaultProfilePicture: Boolean?
)
