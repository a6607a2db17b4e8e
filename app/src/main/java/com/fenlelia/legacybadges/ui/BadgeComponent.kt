package com.fenlelia.legacybadges.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.legacybadges.model.toBadgeUiModel
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import fr.ixvator.usecases.getuserbadges.models.UserBadge
import kotlinx.collections.immutable.ImmutableList

/**
 * Shows a row of badges.
 * Takes UserBadges, converts them to BadgeUiModel
 * and displays them in a row-flow.
 * @param feedbackBadges list of badges to display
 * @param onBadgeClick the action to perform when a badge is clicked
 */
@Composable
internal fun BadgeRowFlow(
    feedbackBadges: ImmutableList<UserBadge.FeedbackBadge>,
    onBadgeClick: (UserBadge.FeedbackBadge) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Items wrap only when they run out of width, with 8dp gaps both between badges and between
    // wrapped lines.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxItemsInEachRow = Int.MAX_VALUE,
    ) {
        // Each badge gets its own clickable modifier that hands that badge back to onBadgeClick,
        // so the caller knows which one was tapped.
        feedbackBadges.forEach { badge ->
            BadgeComponent(
                feedbackBadge = badge,
                modifier = Modifier.clickable { onBadgeClick(badge) },
            )
        }
    }
}

/**
 * Shows a single badge.
 * Takes a UserBadge, converts it to BadgeUiModel
 * and displays it.
 * @param feedbackBadge a single badge to display
 */
@Composable
internal fun BadgeComponent(
    feedbackBadge: UserBadge.FeedbackBadge,
    modifier: Modifier = Modifier,
) {
    // remember is keyed on feedbackBadge, so the model is rebuilt whenever a later recomposition
    // passes a different feedbackBadge, and the shown badge matches its name and icon.
    val badge by remember(feedbackBadge) { mutableStateOf(feedbackBadge.toBadgeUiModel()) }

    TagTinted(
        text = stringResource(badge.badge.name),
        modifier = modifier,
        intent = TagIntent.Accent,
        leadingIcon = badge.badge.icon,
    )
}
