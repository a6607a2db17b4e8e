/*
 * Builds the body of an online ad's bottom sheet as three tappable rows: edit, pause or resume,
 * and delete. Each click sends a DashboardOnlineAdAction carrying the whole ad to onAction, then
 * calls onDismiss, so the sheet closes only after the action has been passed on. The ad's paused
 * state decides whether edit is enabled and which icon and label the middle row shows.
 * ActionableRow draws each row and applies one tint to both icon and text.
 */
package fr.ixvator.features.dashboardads.online.ui.bottomsheet

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.pauseOutline
import com.fenlelia.spark.icons.penOutline
import com.fenlelia.spark.icons.playOutline
import com.fenlelia.spark.icons.trashCloseOutline
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

/**
 * A set of actions linked to one online ad.
 */
@Composable
internal fun BottomSheetActionableOptions(
    adInfo: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Vertical padding surrounds the whole list, and each row sits 8dp from the next.
    Column(
        modifier = modifier
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Edit is disabled while the ad is paused, so ActionableRow dims it and ignores taps.
        ActionableRow(
            icon = SparkIcons.penOutline,
            title = R.string.dashboard_ads_menu_item_edit,
            onClick = {
                onAction(DashboardOnlineAdAction.EditAd(adInfo))
                onDismiss.invoke()
            },
            isEnabled = adInfo.status.isPaused().not()
        )
        // This one row toggles: a paused ad shows play with the unpause label, otherwise pause.
        // Both cases send the same ChangePausedAdStatus action, so the receiver decides the
        // direction.
        ActionableRow(
            icon = if (adInfo.status.isPaused()) {
                SparkIcons.playOutline
            } else {
                SparkIcons.pauseOutline
            },
            title = if (adInfo.status.isPaused()) {
                R.string.dashboard_ads_menu_item_unpause
            } else {
                R.string.dashboard_ads_menu_item_pause
            },
            onClick = {
                onAction(DashboardOnlineAdAction.ChangePausedAdStatus(adInfo))
                onDismiss.invoke()
            }
        )
        // Delete is always enabled, and no confirmation step happens here.
        ActionableRow(
            icon = SparkIcons.trashCloseOutline,
            title = R.string.dashboard_ads_deletion,
            onClick = {
                onAction(DashboardOnlineAdAction.DeleteAd(adInfo))
                onDismiss.invoke()
            }
        )
    }
}

/**
 * Draws one full-width row whose clickable area covers both icon and label; isEnabled both gates
 * the click and picks the color.
 */
@Composable
internal fun ActionableRow(
    icon: SparkIcon,
    @StringRes title: Int,
    onClick: () -> Unit,
    isEnabled: Boolean = true
) {
    // Disabled rows use onSurface lowered by the dim3 token, shared by icon tint and text so both
    // fade together.
    val contentColor = if (isEnabled) {
        SparkTheme.colors.onSurface
    } else {
        SparkTheme.colors.onSurface.dim3
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description because the label beside it already names the
        // action.
        Illustration(
            icon = icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(contentColor)
        )
        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .padding(start = 8.dp),
            color = contentColor,
            style = SparkTheme.typography.body1
        )
    }
}
