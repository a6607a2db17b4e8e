/*
 * Holds a user's profile data and derives two badge flags from the badge list.
 */
package user.profile

import java.util.Date

data class UserInfo(
	val name: String,
	val creationDate: Date,
	val location: String?,
	val feedback: UserCardFeedback?,
	val reply: Reply?,
	val profilePicture: ProfilePicture?,
	val badges: List<Badge>,
	val adsCount: Int,
	val description: String,
	val presence: Presence?
) {
	val hasRecommendedSellerBadge: Boolean
		get() {
			val badges = badges
			// True only if some badge is GLOBAL and named exactly RecommendedSeller; an empty list
			// gives false.
			return badges.any { it.type == UserCardBadgeType.GLOBAL && it.name == "RecommendedSeller" }
		}

	val hasVerifiedIdBadge: Boolean
		get() {
			val badges = badges
			// Same check as above, but for a GLOBAL badge named VerifiedID.
			return badges.any { it.type == UserCardBadgeType.GLOBAL && it.name == "VerifiedID" }
		}
}
