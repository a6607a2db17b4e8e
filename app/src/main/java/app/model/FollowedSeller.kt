/*
 * Profile summary of a seller the user follows: account type, names, ad count, rating and optional
 * profile picture or store logo.
 */
package app.model

data class FollowedSeller(
    val userId: String,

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
