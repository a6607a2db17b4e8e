/*
 * Draws an action menu for multi-selected ads: a small rounded bar above a row of three tappable
 * entries. MultiSelectionActionMenu lays it out and builds each entry with ActionableColumn from
 * an icon, a string resource and a click lambda. A tap changes no state here; it only forwards one
 * fixed DashboardOnlineAdAction to the caller's onAction.
 */
package fr.ixvator.features.dashboardads.online.ui.multiselection

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

/**
 * The modifier applies only to the outer Column, so callers set size and placement while the
 * background and inner spacing stay fixed.
 */
@Composable
fun MultiSelectionActionMenu(
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy adds 8dp between the handle and the action row, matching the 8dp top padding above
    // the handle.
    Column(
        modifier = modifier
            .background(SparkTheme.colors.surface)
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .width(36.dp)
                .height(4.dp)
                .background(
                    color = SparkTheme.colors.onSurface.dim4,
                    shape = RoundedCornerShape(100.dp)
                )
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each entry has weight 1f, so the three split the Row's width equally, for example
            // 120dp each in a 360dp Row, whatever their label lengths.
            ActionableColumn(
                icon = SparkIcons.PauseOutline,
                title = R.string.dashboard_ads_menu_item_pause,
                onClick = {
                    onAction(DashboardOnlineAdAction.PauseSelectedAds)
                },
                modifier = Modifier.weight(1f)
            )
            ActionableColumn(
                icon = SparkIcons.PlayOutline,
                title = R.string.dashboard_ads_menu_item_unpause,
                onClick = {
                    onAction(DashboardOnlineAdAction.UnpauseSelectedAds)
                },
                modifier = Modifier.weight(1f)
            )
            // Delete is sent like the other two actions, with no confirmation step here.
            ActionableColumn(
                icon = SparkIcons.TrashOutline,
                title = R.string.dashboard_ads_deletion,
                onClick = {
                    onAction(DashboardOnlineAdAction.DeleteSelectedAds)
                },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun ActionableColumn(
    icon: SparkIcon,
    @StringRes title: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the 8dp padding lies inside the touch and ripple area.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has no content description because the caption below names the action.
        Illustration(
            icon = icon,
            contentDescription = null,
            colorFilter = ColorFilter.tint(SparkTheme.colors.onSurface)
        )
        // The title resource is resolved here, so the label follows the current locale.
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(top = 8.dp),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.caption
        )
    }
}
