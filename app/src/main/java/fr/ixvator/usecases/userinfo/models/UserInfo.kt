/*
 * Holds a user's public profile data, with nested types for the profile picture, feedback, reply
 * info and badges. The recommended and verified flags are not stored; they are derived from the
 * badge list each time they are read.
 */
package fr.ixvator.usecases.userinfo.models

import java.util.Date

data class UserInfo(
    val name: String,
    val creationDate: Date,
    val location: String?,
    val feedback: Feedback?,
    val reply: Reply?,
    val profilePicture: ProfilePicture?,
    val badges: List<Badge>,
    val adsCount: Int
) {

    /**
     * True only if a badge of type GLOBAL has this exact, case-sensitive name, so a QUALITATIVE
     * badge with the same name does not count; an empty badge list gives false.
     */
    val isRecommended get() = badges.any { it.type == Badge.Type.GLOBAL && it.name == RECOMMENDED_SELLER_BADGE_NAME }

    val isVerified get() = badges.any { it.type == Badge.Type.GLOBAL && it.name == VERIFIED_ID_BADGE_NAME }

    data class ProfilePicture(
        val isDefaultPicture: Boolean,
        val smallUrl: String,
        val mediumUrl: String,
        val largeUrl: String,
        val xlargeUrl: String,
    )

    data class Feedback(
        val transactionCount: Int,
        val overallScore: Float
    )

    data class Reply(
        val numberOfMinutes: Int,
        val text: String
    )

    data class Badge(
        val name: String,
        val type: Type
    ) {
        enum class Type { GLOBAL, QUALITATIVE }
    }

    private companion object {
        const val RECOMMENDED_SELLER_BADGE_NAME = "RecommendedSeller"
        const val VERIFIED_ID_BADGE_NAME = "VerifiedID"
    }
}
