/*
 * Renders one ad's title row: a title text of at most two lines fills the width, and a trailing
 * control follows, either a selection checkbox or a tappable menu icon, chosen by
 * adInfo.isSelectable. The row holds no state of its own; the checked state comes from adInfo, and
 * every tap is sent back as an action object through onAction for the caller to apply. Two
 * extension functions pick the normal or dimmed neutral container colors for a paused ad.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.icons.MoreMenuVertical
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

// Title row: a checkbox when the ad can be selected, otherwise a menu icon opening the ad's options.
@Composable
fun RedesignTitleWithEditableAction(
    adInfo: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the trailing control level with the first title line when the title
    // wraps to two lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weight lets the title take all space left after the trailing control, so a long
        // title is cut with an ellipsis instead of pushing the control out of the row.
        Text(text = adInfo.title,
            modifier = Modifier
                .weight(1f),
            color = if (adInfo.status.isDisable()) SparkTheme.colors.onSurface.dim3 else SparkTheme.colors.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = SparkTheme.typography.subhead
        )

        if (adInfo.isSelectable) {
            // Turning off Material 3's minimum touch-target enforcement here stops extra padding
            // being added around the checkbox.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // Keyed on onAction and adInfo, the lambda is rebuilt when the ad changes, so it
                // always sends the negation of the current isSelected, for example true becomes
                // UpdateSelection(adInfo, false).
                val onCheckedChange = remember(onAction, adInfo) {
                    { onAction(DashboardOnlineAdAction.UpdateSelection(adInfo, !adInfo.isSelected)) }
                }
                // ToggleableState(Boolean) maps true to On and false to Off, so the checkbox shows
                // no indeterminate state.
                Checkbox(
                    ToggleableState(adInfo.isSelected),
                    onCheckedChange,
                    enabled = !adInfo.status.isDisable(),
                    intent = ToggleIntent.Basic,
                )
            }
        } else {
            val contentColor =
                if (adInfo.status.isDisable()) SparkTheme.colors.onNeutralContainer.dim3
                else SparkTheme.colors.onNeutralContainer
            // When disabled, the icon is dimmed and its clickable ignores taps.
            Illustration(
                SparkIcons.MoreMenuVertical,
                stringResource(R.string.dashboard_ads_edit_content_description),
                colorFilter = ColorFilter.tint(contentColor),
                modifier = Modifier
                    .clickable(
                        enabled = !adInfo.status.isDisable(),
                        onClick = remember(onAction, adInfo) {
                            { onAction(DashboardOnlineAdAction.ShowActionableOptions(adInfo)) }
                        }
                    )
            )
        }
    }
}

/**
 * Returns the dimmed container color only for a paused status.
 */
@Composable
fun DashboardOnlineAdUi.getButtonColor(): Color = if (this.status.isPaused()) {
    SparkTheme.colors.neutralContainer.dim3
} else {
    SparkTheme.colors.neutralContainer
}

/**
 * Same paused check as getButtonColor, applied to the content color.
 */
@Composable
fun DashboardOnlineAdUi.getIconColor(): Color = if (this.status.isPaused()) {
    SparkTheme.colors.onNeutralContainer.dim3
} else {
    SparkTheme.colors.onNeutralContainer
}
