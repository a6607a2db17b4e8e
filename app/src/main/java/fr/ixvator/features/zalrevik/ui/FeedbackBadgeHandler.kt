/*
 * Receives a feedback badge and publishes it through shared Compose state so that readers of that
 * state see it.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.MutableState

import com.fenlelia.legacybadges.model.LegacyBadgeVisibilityState

import fr.ixvator.usecases.getuserbadges.models.UserBadge

internal class FeedbackBadgeHandler(
    private val legacyBadgeTypeState: MutableState<LegacyBadgeVisibilityState>
) : (UserBadge.FeedbackBadge) -> Unit {
    override fun invoke(badge: UserBadge.FeedbackBadge) {
        // Wraps the badge in Show and overwrites any earlier value, so only the latest badge is
        // held.
        legacyBadgeTypeState.value = LegacyBadgeVisibilityState.Show(badge)
    }
}
