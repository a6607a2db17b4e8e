/*
 * Shows a modal that explains a feedback badge with a title, the badge itself, three level
 * sections and a closing description, all drawn from string resources in a UI model built from the
 * badge. BadgeInformationModal creates that model and lays it out in ModalScaffold, and
 * LevelInfoSection draws each level inside the scrolling body column. Every way of closing the
 * modal ends in the caller's onClose.
 */
package com.fenlelia.legacybadges.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.legacybadges.model.BadgeLevelInfo
import com.fenlelia.legacybadges.model.toBadgeUiModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import com.fenlelia.libraries.legacybadges.R

import fr.ixvator.usecases.getuserbadges.models.UserBadge

/**
 * Keeps no open or closed state of its own, so the caller must take it out of composition when
 * onClose fires.
 */
@Composable
fun BadgeInformationModal(
    feedbackBadge: UserBadge.FeedbackBadge,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The UI model is rebuilt whenever feedbackBadge changes, so the title, level sections and
    // description match the badge that BadgeComponent below gets.
    val badgeUiModel = remember(feedbackBadge) { mutableStateOf(feedbackBadge.toBadgeUiModel()) }

    // Both onDismissRequest and the bottom button call the same onClose, so a dismissal and a tap
    // on the close button take one path.
    ModalScaffold(
        onDismissRequest = onClose,
        modifier = modifier,
        bottomBar = {
            ButtonFilled(
                intent = ButtonIntent.Main,
                text = stringResource(R.string.legacy_badge_close_button_label),
                onClick = onClose,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp)
            )
        },
        header = {
            Text(
                text = stringResource(id = badgeUiModel.value.title),
                style = SparkTheme.typography.headline2
            )
        },
        body = { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // BadgeComponent gets the raw badge rather than the derived UI model, so both
                // views must stay in step through feedbackBadge.
                BadgeComponent(feedbackBadge = feedbackBadge)

                VerticalSpacer(height = 24.dp)

                // The three level sections always appear in a fixed order (top, medium,
                // moderated), each set 24 dp apart, whichever level the badge is at.
                LevelInfoSection(levelInfo = badgeUiModel.value.topBadgeLevelInfo)

                VerticalSpacer(height = 24.dp)

                LevelInfoSection(levelInfo = badgeUiModel.value.mediumBadgeLevelInfo)

                VerticalSpacer(height = 24.dp)

                LevelInfoSection(levelInfo = badgeUiModel.value.moderatedBadgeLevelInfo)

                VerticalSpacer(height = 24.dp)

                Text(
                    text = stringResource(id = badgeUiModel.value.description),
                    style = SparkTheme.typography.body1.copy(
                        color = SparkTheme.colors.neutral
                    )
                )
            }
        }
    )
}

/**
 * The ColumnScope receiver means this can only be called inside a Column, and its two Texts stack
 * directly into the caller's column with no wrapper of their own.
 */
@Composable
fun ColumnScope.LevelInfoSection(levelInfo: BadgeLevelInfo) {
    Text(
        text = stringResource(id = levelInfo.subTitle),
        style = SparkTheme.typography.headline2
    )

    VerticalSpacer(height = 8.dp)

    // isSelected changes only this description's style, to the highlighted body1 variant, so the
    // subtitle looks the same for every level and just the selected level's description stands
    // out.
    Text(
        text = stringResource(id = levelInfo.description),
        style = if (levelInfo.isSelected) SparkTheme.typography.body1.highlight else SparkTheme.typography.body1
    )
}
