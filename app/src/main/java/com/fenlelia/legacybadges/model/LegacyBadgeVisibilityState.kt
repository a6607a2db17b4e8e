package com.fenlelia.legacybadges.model

import fr.ixvator.usecases.getuserbadges.models.UserBadge

sealed class LegacyBadgeVisibilityState {
    /**
     * The badge should be shown.
     *
     * @param feedbackBadge badge information to display.
     */
    data class Show(
        val feedbackBadge: UserBadge.FeedbackBadge,
    ) : LegacyBadgeVisibilityState()

    /**
     * Carries no data, unlike Show, which always needs a FeedbackBadge to display.
     */
    data object Hide : LegacyBadgeVisibilityState()
}
