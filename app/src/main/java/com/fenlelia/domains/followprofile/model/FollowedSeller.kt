package com.fenlelia.domains.followprofile.model

/**
 * A seller the user follows, as the repository returns it and the follow-list mappers read it.
 */
data class FollowedSeller(
    val userId: String,
    val accountType: AccountType,
    val name: String,
    val totalAds: Int,
    val rating: Float,
    val ratingCount: Int,
    val profilePictureUrl: String?,
    val isDefaultProfilePicture: Boolean?,
) {
    val isPro: Boolean get() = accountType == AccountType.PRO

    enum class AccountType { PRIVATE, PRO }
}
