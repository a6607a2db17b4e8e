package fr.ixvator.usecases.getuserbadges.models

import priority2.PriorityLevel

/** A badge shown on a user's profile, read from the badge names the user API sends. */
sealed class UserBadge {

    object VerifiedUser : UserBadge()

    object VerifiedPhoneNumber : UserBadge()

    object VerifiedLandLordId : UserBadge()

    object ProTopSeller : UserBadge()

    object RecommendedSeller : UserBadge()

    /** How fast the user answers messages. */
    data class Responsiveness(val level: PriorityLevel) : UserBadge()

    /** A badge that other users' feedback earned, at one of three levels. */
    sealed class FeedbackBadge(open val level: BadgeLevel) : UserBadge() {

        enum class BadgeLevel { TOP, MEDIUM, MODERATED }

        sealed class LegacyBadge(level: BadgeLevel) : FeedbackBadge(level) {

            data class Sustainability(override val level: BadgeLevel) : LegacyBadge(level)

            data class Reliability(override val level: BadgeLevel) : LegacyBadge(level)

            data class Satisfaction(override val level: BadgeLevel) : LegacyBadge(level)

            data class Friendliness(override val level: BadgeLevel) : LegacyBadge(level)
        }

        data class FriendlyUser(override val level: BadgeLevel) : FeedbackBadge(level)
    }

    object Unknown : UserBadge()
}
