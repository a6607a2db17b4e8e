/*
 * ProfileEventMapper converts each BadgeBase into the matching ScreenBadge and makes one delegate
 * call with it. The object badges map to fixed screen objects, and RecommendedUserBadge wraps the
 * event itself. ResponsivenessBadge is the only case that uses the constructor's enabled, sellerId
 * and position values. The when is an expression without an else, so the compiler requires it to
 * cover every BadgeBase case.
 */
package app.feature.search

import app.badge.BadgeBase
import app.badge.RecommendedUserScreenBadge
import app.badge.RecommendedHostScreenBadge
import app.badge.ResponsivenessScreenBadge
import app.badge.ScreenBadge
import app.badge.VerifiedLandLordScreenBadge
import app.badge.VerifiedPhoneNumberScreenBadge
import app.badge.VerifiedUserScreenBadge
import app.badge.RecommendedHostBadge
import app.badge.RecommendedUserBadge
import app.badge.ResponsivenessBadge
import app.badge.VerifiedLandLordBadge
import app.badge.VerifiedPhoneNumberBadge
import app.badge.VerifiedUserBadge

class ProfileEventMapper(
    val position: Int,
    val delegate: (ScreenBadge) -> Unit,
    val sellerId: String,
    val enabled: Boolean
) : (BadgeBase) -> Unit {

    override fun invoke(event: BadgeBase) {
        val screenBadge = when (event) {
            is RecommendedUserBadge -> RecommendedUserScreenBadge(event)
            VerifiedUserBadge -> VerifiedUserScreenBadge
            VerifiedPhoneNumberBadge -> VerifiedPhoneNumberScreenBadge
            VerifiedLandLordBadge -> VerifiedLandLordScreenBadge
            RecommendedHostBadge -> RecommendedHostScreenBadge
            is ResponsivenessBadge -> ResponsivenessScreenBadge(event.responsiveness, enabled, sellerId, position)
        }
        delegate(screenBadge)
    }
}
