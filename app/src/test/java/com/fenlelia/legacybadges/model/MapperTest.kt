/*
 * Checks the mapping of legacy feedback badges to UI models. Only the level info matching the
 * badge's level is selected, and each level gets its own subtitle and description strings. The
 * badge name and the title come from the badge type and its level.
 */
package com.fenlelia.legacybadges.model

import com.fenlelia.libraries.legacybadges.R
import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge
import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge.BadgeLevel
import org.junit.Assert.assertEquals
import org.junit.Test

class MapperTest {

    @Test
    fun `only the level the badge holds is selected, and all three levels are described`() {
        val model = FeedbackBadge.LegacyBadge.Reliability(BadgeLevel.MEDIUM).toBadgeUiModel()

        // A MEDIUM badge selects only the middle entry of top, medium and moderated.
        assertEquals(listOf(false, true, false), listOf(model.topBadgeLevelInfo, model.mediumBadgeLevelInfo, model.moderatedBadgeLevelInfo).map { it.isSelected })
        assertEquals(R.string.legacy_badge_reliability_top_level_subtitle, model.topBadgeLevelInfo.subTitle)
        assertEquals(R.string.legacy_badge_reliability_moderated_level_description, model.moderatedBadgeLevelInfo.description)
        // For Reliability, the badge name uses the level's subtitle string, while Satisfaction
        // below uses a level name string.
        assertEquals(R.string.legacy_badge_reliability_medium_level_subtitle, model.badge.name)
        assertEquals(R.string.legacy_badge_reliability_title, model.title)
    }

    @Test
    fun `a satisfaction badge is named after its level`() {
        val badge = FeedbackBadge.LegacyBadge.Satisfaction(BadgeLevel.MODERATED).toBadgeContent()

        assertEquals(R.string.legacy_badge_satisfaction_moderated_level_name, badge.name)
    }
}
