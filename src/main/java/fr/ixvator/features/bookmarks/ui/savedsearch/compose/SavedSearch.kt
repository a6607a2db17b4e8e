/*
 * Renders one saved search as a bordered, clickable card made of a category row with an overflow
 * button, the title, location and creation date with an optional unread-count badge, and a row of
 * push and email notification toggles. SavedSearch builds the card and hands the same model,
 * window size and listener down to each private row, so every click is reported back to
 * SavedSearchesScreenListener with the model it concerns. The whole card body is dimmed through
 * Emphasize while the item's apiStatus is SYNCING.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.badge.Badge
import com.fenlelia.spark.components.badge.BadgeIntent
import com.fenlelia.spark.components.badge.BadgeStyle
import com.fenlelia.spark.components.buttons.ButtonShape
import com.fenlelia.spark.components.iconbuttons.IconButtonFilled
import com.fenlelia.spark.components.iconbuttons.IconButtonIntent
import com.fenlelia.spark.components.iconbuttons.IconButtonOutlined
import com.fenlelia.spark.components.iconbuttons.IconButtonSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.mailOutline
import com.fenlelia.spark.icons.multimedia
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.EmphasizeHigh
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.common.android.text.format.DateFormatter
import fr.ixvator.core.search.LocationFormatter
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesScreenListener
import java.time.Instant
import java.util.Locale

/**
 * Clicking anywhere on the card sends the model to listener.onItemClicked. The border and the
 * Surface use the same large shape, so the outline follows the rounded clip.
 */
@Composable
internal fun SavedSearch(
    savedSearch: SavedSearchUiModel,
    windowSize: WindowSizeClass,
    listener: SavedSearchesScreenListener,
    modifier: Modifier = Modifier,
) {
    Surface(
        onClick = { listener.onItemClicked(savedSearch) },
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SparkTheme.colors.outline,
                shape = SparkTheme.shapes.large,
            ),
        shape = SparkTheme.shapes.large,
        elevation = 0.dp,
    ) {
        // The card body is remembered as movable content and gets its data as parameters rather
        // than capturing it, so the remembered lambda always draws the current model. When
        // Emphasize switches branches, the call moves between EmphasizeHigh and EmphasizeDisable,
        // and movableContentOf keeps the body's composition state instead of recreating it.
        val content = remember {
            movableContentOf {
                    item: SavedSearchUiModel,
                    size: WindowSizeClass,
                    itemListener: SavedSearchesScreenListener ->
                Column(modifier = Modifier.padding(16.dp)) {
                    CategoryOverflowRow(item, size, itemListener)
                    SavedSearchTitle(item)
                    ResultCountRow(item)
                    NotificationRow(
                        savedSearch = item,
                        onTogglePushNotifs = itemListener::onTogglePushNotifs,
                        onToggleEmailNotifs = itemListener::onToggleEmailNotifs,
                    )
                }
            }
        }
        // Only the SYNCING status dims the card; every other apiStatus shows it at high emphasis.
        Emphasize(enabled = savedSearch.apiStatus != SavedSearchUiModel.ApiState.SYNCING) {
            content(savedSearch, windowSize, listener)
        }
    }
}

@Composable
private fun CategoryLabel(savedSearch: SavedSearchUiModel, modifier: Modifier = Modifier) {
    // Falls back to the all-categories label when the request model or its category is null.
    TagTinted(
        modifier = modifier,
        text = savedSearch.searchRequestModel?.category?.name
            ?: stringResource(id = R.string.bookmarks_saved_search_all_categories),
        leadingIcon = savedSearch.sparkIcon,
        intent = TagIntent.Neutral,
    )
}

@Composable
private fun CategoryOverflowRow(
    savedSearch: SavedSearchUiModel,
    windowSize: WindowSizeClass,
    listener: SavedSearchesScreenListener,
    modifier: Modifier = Modifier,
) {
    // The 16dp passed here matches the Column padding set in SavedSearch, and the start padding
    // adds that inset back on the label side. The caller's modifier is appended after these via
    // then.
    Row(
        modifier = Modifier
            .ignoreParentHorizontalPadding(horizontalPadding = 16.dp)
            .padding(start = 16.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CategoryLabel(savedSearch)
        // The callbacks are passed by position, so their order must match DropdownIconButton's
        // parameters. fillMaxHeight with aspectRatio(1f) makes the button a square as tall as the
        // row.
        DropdownIconButton(
            savedSearch,
            windowSize,
            listener::onEditClicked,
            listener::onDeleteClicked,
            listener::showEditBottomSheet,
            Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
        )
    }
}

@Composable
private fun SavedSearchTitle(savedSearch: SavedSearchUiModel) {
    // A null name renders as empty text; long names are cut at two lines with an ellipsis.
    Text(
        text = savedSearch.name.orEmpty(),
        style = SparkTheme.typography.headline2,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun ResultCountRow(savedSearch: SavedSearchUiModel, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight with fill true gives the text column all width the badge leaves, so the badge
        // sits at the row's end.
        Column(
            Modifier.weight(1f, true),
            Arrangement.Top,
            Alignment.Start,
        ) {
            SavedSearchLocation(savedSearch)
            VerticalSpacer(height = 4.dp)
            SavedSearchCreationDate(savedSearch)
        }
        // The badge appears only for a non-null, non-blank count other than "0": "12" shows it,
        // while null, "" or "0" hide it. The spacer is inside the same let, so no gap is left when
        // the badge is hidden.
        savedSearch.notifyCount
            ?.takeIf { it.isNotBlank() && it != "0" }
            ?.let { nonNullCount ->
                HorizontalSpacer(width = 16.dp)
                Badge(
                    badgeStyle = BadgeStyle.Medium,
                    intent = BadgeIntent.Main,
                ) {
                    Text(
                        text = nonNullCount,
                        style = SparkTheme.typography.caption.highlight,
                        color = SparkTheme.colors.onMain,
                    )
                }
            }
    }
}

@Composable
private fun SavedSearchLocation(savedSearch: SavedSearchUiModel) {
    // Nothing is drawn when the saved search has no request model.
    savedSearch.searchRequestModel?.let { searchRequestModel ->
        val location = when {
            searchRequestModel.isGeoSearch -> {
                val cityName = searchRequestModel.areaLabel
                if (!cityName.isNullOrEmpty()) {
                    stringResource(R.string.bookmarks_saved_search_around_city, cityName)
                } else {
                    stringResource(R.string.bookmarks_saved_search_around_my_position)
                }
            }

            searchRequestModel.locations.isNotEmpty() -> {
                LocationFormatter.format(searchRequestModel.locations)
            }

            else -> stringResource(R.string.bookmarks_saved_search_whole_country)
        }

        EmphasizeDim1 {
            Text(
                text = location,
                style = SparkTheme.typography.caption,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun SavedSearchCreationDate(savedSearch: SavedSearchUiModel) {
    // creationDate must be an ISO-8601 instant string for Instant.parse; any other form throws
    // during composition. Epoch milliseconds and the default locale, read on each composition, are
    // what DateFormatter.long takes.
    savedSearch.creationDate?.let { creationDate ->
        val epochTime = Instant.parse(creationDate).toEpochMilli()
        val locale = Locale.getDefault()
        val formattedDate = DateFormatter.long(epochTime, locale)
        EmphasizeDim1 {
            Text(
                text = formattedDate,
                style = SparkTheme.typography.caption,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun NotificationRow(
    savedSearch: SavedSearchUiModel,
    onTogglePushNotifs: (SavedSearchUiModel) -> Unit,
    onToggleEmailNotifs: (SavedSearchUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        val (text, pushButton, emailButton) = createRefs()

        // The label is linked from the parent start to the push button with a 16dp gap, and bias 0
        // keeps it left-aligned. preferredWrapContent lets it take its natural width but shrink
        // and wrap, up to two lines, when the buttons need the space.
        Text(
            modifier = Modifier.constrainAs(text) {
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    start = parent.start,
                    end = pushButton.start,
                    endMargin = 16.dp,
                    horizontalBias = 0f,
                )
                width = Dimension.preferredWrapContent
            },
            text = stringResource(R.string.bookmarks_saved_search_notification_label),
            style = SparkTheme.typography.body1,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        NotificationFilledOutlinedIconButton(
            enabled = savedSearch.isPushNotificationEnabled,
            onClick = { onTogglePushNotifs(savedSearch) },
            sparkIcon = SparkIcons.multimedia,
            contentDescription = stringResource(R.string.bookmarks_saved_search_toggle_push_notifications_button),
            modifier = Modifier.constrainAs(pushButton) {
                // Bias 0 keeps the push button right after the label, 16dp from it, rather than
                // centred in the space before the email button.
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    start = text.end,
                    end = emailButton.start,
                    startMargin = 16.dp,
                    endMargin = 16.dp,
                    horizontalBias = 0f,
                )
            },
        )

        NotificationFilledOutlinedIconButton(
            enabled = savedSearch.isEmailNotificationEnabled,
            onClick = { onToggleEmailNotifs(savedSearch) },
            sparkIcon = SparkIcons.mailOutline,
            contentDescription = stringResource(R.string.bookmarks_saved_search_toggle_mail_notifications_button),
            modifier = Modifier.constrainAs(emailButton) {
                // Bias 1 pins the email button to the parent's end, so any spare width collects
                // between the two buttons.
                linkTo(
                    top = parent.top,
                    bottom = parent.bottom,
                    start = text.end,
                    end = parent.end,
                    startMargin = 16.dp,
                    horizontalBias = 1f,
                )
            },
        )
    }
}

@Composable
private fun NotificationFilledOutlinedIconButton(
    enabled: Boolean,
    onClick: () -> Unit,
    sparkIcon: SparkIcon,
    contentDescription: String,
    modifier: Modifier = Modifier,
) {
    // The current state is shown only by the filled or outlined style. Both styles get the same
    // onClick, so a tap calls the toggle callback whatever the state.
    when (enabled) {
        true -> IconButtonFilled(
            icon = sparkIcon,
            onClick = onClick,
            modifier = modifier,
            intent = IconButtonIntent.Basic,
            shape = ButtonShape.Rounded,
            size = IconButtonSize.Medium,
            contentDescription = contentDescription,
        )

        false -> IconButtonOutlined(
            icon = sparkIcon,
            onClick = onClick,
            modifier = modifier,
            intent = IconButtonIntent.Basic,
            shape = ButtonShape.Rounded,
            size = IconButtonSize.Medium,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Wraps content in high emphasis when enabled and in disabled emphasis otherwise. SavedSearch uses
 * it to dim the card during syncing.
 */
@Composable
internal fun Emphasize(
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    when (enabled) {
        true -> EmphasizeHigh(content = content)
        false -> EmphasizeDisable(content = content)
    }
}
