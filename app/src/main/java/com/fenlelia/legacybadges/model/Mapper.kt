/*
 * Maps a domain feedback badge to the UI model for its detail view by choosing Android string
 * resource ids and an icon from the badge's subtype and level. toBadgeUiModel is the entry point.
 * It calls the title, badge-content, three per-level info and description mappers, and each one
 * branches on its own over the same FeedbackBadge subtypes. No state is shared: every function
 * reads only its receiver, so the calls can run in any order. Adding a FeedbackBadge subtype makes
 * each when expression here non-exhaustive, so every mapper must gain a branch before the code
 * compiles.
 */
package com.fenlelia.legacybadges.model

import androidx.annotation.StringRes
import com.fenlelia.libraries.legacybadges.R
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.favoriteOutline
import com.fenlelia.spark.icons.ground
import com.fenlelia.spark.icons.neutralOutline
import com.fenlelia.spark.icons.sadOutline
import com.fenlelia.spark.icons.satisfiedOutline
import com.fenlelia.spark.icons.userCheckOutline

import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge
import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge.BadgeLevel.MEDIUM
import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge.BadgeLevel.MODERATED
import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge.BadgeLevel.TOP

/**
 * Builds the whole detail model for one feedback badge. All three level infos are always filled in
 * whatever the badge's own level. Exactly one of them has isSelected set: for a MEDIUM badge
 * only mediumBadgeLevelInfo is flagged.
 */
fun FeedbackBadge.toBadgeUiModel(): BadgeUiModel {
    return BadgeUiModel(
        title = this.toTitle(),
        badge = this.toBadgeContent(),
        topBadgeLevelInfo = this.getTopLevelInfo(),
        mediumBadgeLevelInfo = this.getMediumLevelInfo(),
        moderatedBadgeLevelInfo = this.getModeratedInfo(),
        description = this.toDescription(),
    )
}

fun FeedbackBadge.toBadgeContent(): Badge {
    // Destructures the Pair built with `to`, with the outer when on subtype and the inner on
    // level. Both are exhaustive, so no else branch is needed. For example, a Satisfaction badge
    // at MEDIUM yields legacy_badge_satisfaction_medium_level_name and SparkIcons.neutralOutline.
    val (titleRes, icon) = when (val feedbackBadge = this) {
        is FeedbackBadge.LegacyBadge.Sustainability -> when (feedbackBadge.level) {
            // For Sustainability, Reliability, Friendliness and FriendlyUser the icon is the same
            // at all three levels. The name reuses the subtitle resource that the matching
            // getXLevelInfo puts in subTitle, so the badge and its selected level row show the
            // same text.
            TOP -> R.string.legacy_badge_sustainability_top_level_subtitle to SparkIcons.ground
            MEDIUM -> R.string.legacy_badge_sustainability_medium_level_subtitle to SparkIcons.ground
            MODERATED -> R.string.legacy_badge_sustainability_moderated_level_subtitle to SparkIcons.ground
        }

        is FeedbackBadge.LegacyBadge.Reliability -> when (feedbackBadge.level) {
            TOP -> R.string.legacy_badge_reliability_top_level_subtitle to SparkIcons.favoriteOutline
            MEDIUM -> R.string.legacy_badge_reliability_medium_level_subtitle to SparkIcons.favoriteOutline
            MODERATED -> R.string.legacy_badge_reliability_moderated_level_subtitle to SparkIcons.favoriteOutline
        }

        is FeedbackBadge.LegacyBadge.Satisfaction -> when (feedbackBadge.level) {
            // Satisfaction is the only subtype whose icon changes with level (satisfied, neutral,
            // sad). It is also the only one whose name comes from the _level_name resources rather
            // than the level subtitles.
            TOP -> R.string.legacy_badge_satisfaction_top_level_name to SparkIcons.satisfiedOutline
            MEDIUM -> R.string.legacy_badge_satisfaction_medium_level_name to SparkIcons.neutralOutline
            MODERATED -> R.string.legacy_badge_satisfaction_moderated_level_name to SparkIcons.sadOutline
        }

        is FeedbackBadge.LegacyBadge.Friendliness -> when (feedbackBadge.level) {
            TOP -> R.string.legacy_badge_friendliness_top_level_subtitle to SparkIcons.userCheckOutline
            MEDIUM -> R.string.legacy_badge_friendliness_medium_level_subtitle to SparkIcons.userCheckOutline
            MODERATED -> R.string.legacy_badge_friendliness_moderated_level_subtitle to SparkIcons.userCheckOutline
        }

        is FeedbackBadge.FriendlyUser -> when (feedbackBadge.level) {
            TOP -> R.string.legacy_badge_friendly_user_top_level_subtitle to SparkIcons.userCheckOutline
            MEDIUM -> R.string.legacy_badge_friendly_user_medium_level_subtitle to SparkIcons.userCheckOutline
            MODERATED -> R.string.legacy_badge_friendly_user_moderated_level_subtitle to SparkIcons.userCheckOutline
        }
    }


    // The badge name is the level-specific string chosen above, not the type-wide title from
    // toTitle.
    return Badge(name = titleRes, icon = icon)
}

/**
 * The annotation lets lint check that callers use this Int as a string resource id.
 */
@StringRes
fun FeedbackBadge.toTitle(): Int {
    // Depends on the subtype alone and ignores level, so every level of a type shares one title.
    return when (this) {
        is FeedbackBadge.LegacyBadge.Sustainability -> R.string.legacy_badge_sustainability_title
        is FeedbackBadge.LegacyBadge.Reliability -> R.string.legacy_badge_reliability_title
        is FeedbackBadge.LegacyBadge.Satisfaction -> R.string.legacy_badge_satisfaction_title
        is FeedbackBadge.LegacyBadge.Friendliness -> R.string.legacy_badge_friendliness_title
        is FeedbackBadge.FriendlyUser -> R.string.legacy_badge_friendly_user_title
    }
}

fun FeedbackBadge.getTopLevelInfo(): BadgeLevelInfo {
    // Selects the top-level subtitle and description for the subtype whatever the receiver's level
    // is.
    val (tilteRes, descriptionRes) = when (this) {
        is FeedbackBadge.LegacyBadge.Sustainability -> R.string.legacy_badge_sustainability_top_level_subtitle to R.string.legacy_badge_sustainability_top_level_description
        is FeedbackBadge.LegacyBadge.Reliability -> R.string.legacy_badge_reliability_top_level_subtitle to R.string.legacy_badge_reliability_top_level_description
        is FeedbackBadge.LegacyBadge.Satisfaction -> R.string.legacy_badge_satisfaction_top_level_subtitle to R.string.legacy_badge_satisfaction_top_level_description
        is FeedbackBadge.LegacyBadge.Friendliness -> R.string.legacy_badge_friendliness_top_level_subtitle to R.string.legacy_badge_friendliness_top_level_description
        is FeedbackBadge.FriendlyUser -> R.string.legacy_badge_friendly_user_top_level_subtitle to R.string.legacy_badge_friendly_user_top_level_description
    }

    // isSelected comes from the badge's own level, while the strings always describe the top
    // level. This lets the top-level entry be shown and marked even when it is not the badge's
    // level.
    return BadgeLevelInfo(
        subTitle = tilteRes,
        description = descriptionRes,
        isSelected = this.level == TOP,
    )
}

/**
 * Mirrors getTopLevelInfo with the medium resources. For example, a MEDIUM Reliability badge gets
 * isSelected true here and false from the top and moderated builders.
 */
fun FeedbackBadge.getMediumLevelInfo(): BadgeLevelInfo {
    val (tilteRes, descriptionRes) = when (this) {
        is FeedbackBadge.LegacyBadge.Sustainability -> R.string.legacy_badge_sustainability_medium_level_subtitle to R.string.legacy_badge_sustainability_medium_level_description
        is FeedbackBadge.LegacyBadge.Reliability -> R.string.legacy_badge_reliability_medium_level_subtitle to R.string.legacy_badge_reliability_medium_level_description
        is FeedbackBadge.LegacyBadge.Satisfaction -> R.string.legacy_badge_satisfaction_medium_level_subtitle to R.string.legacy_badge_satisfaction_medium_level_description
        is FeedbackBadge.LegacyBadge.Friendliness -> R.string.legacy_badge_friendliness_medium_level_subtitle to R.string.legacy_badge_friendliness_medium_level_description
        is FeedbackBadge.FriendlyUser -> R.string.legacy_badge_friendly_user_medium_level_subtitle to R.string.legacy_badge_friendly_user_medium_level_description
    }

    return BadgeLevelInfo(
        subTitle = tilteRes,
        description = descriptionRes,
        isSelected = this.level == MEDIUM,
    )
}

/**
 * Completes the three level builders. The inner whens in toBadgeContent show that level takes only
 * TOP, MEDIUM or MODERATED, so for any badge exactly one of the three builders sets isSelected.
 */
fun FeedbackBadge.getModeratedInfo(): BadgeLevelInfo {
    val (tilteRes, descriptionRes) = when (this) {
        is FeedbackBadge.LegacyBadge.Sustainability -> R.string.legacy_badge_sustainability_moderated_level_subtitle to R.string.legacy_badge_sustainability_moderated_level_description
        is FeedbackBadge.LegacyBadge.Reliability -> R.string.legacy_badge_reliability_moderated_level_subtitle to R.string.legacy_badge_reliability_moderated_level_description
        is FeedbackBadge.LegacyBadge.Satisfaction -> R.string.legacy_badge_satisfaction_moderated_level_subtitle to R.string.legacy_badge_satisfaction_moderated_level_description
        is FeedbackBadge.LegacyBadge.Friendliness -> R.string.legacy_badge_friendliness_moderated_level_subtitle to R.string.legacy_badge_friendliness_moderated_level_description
        is FeedbackBadge.FriendlyUser -> R.string.legacy_badge_friendly_user_moderated_level_subtitle to R.string.legacy_badge_friendly_user_moderated_level_description
    }

    return BadgeLevelInfo(
        subTitle = tilteRes,
        description = descriptionRes,
        isSelected = this.level == MODERATED,
    )
}

/**
 * Returns the longer read-more text resource for the detail view.
 */
@StringRes
fun FeedbackBadge.toDescription(): Int {
    // Like toTitle, the result depends only on the subtype, so all levels of a type share one
    // description.
    return when (this) {
        is FeedbackBadge.LegacyBadge.Sustainability -> R.string.legacy_badge_sustainability_read_more_description
        is FeedbackBadge.LegacyBadge.Reliability -> R.string.legacy_badge_reliability_read_more_description
        is FeedbackBadge.LegacyBadge.Satisfaction -> R.string.legacy_badge_satisfaction_read_more_description
        is FeedbackBadge.LegacyBadge.Friendliness -> R.string.legacy_badge_friendliness_read_more_description
        is FeedbackBadge.FriendlyUser -> R.string.legacy_badge_friendly_user_read_more_description
    }
}
