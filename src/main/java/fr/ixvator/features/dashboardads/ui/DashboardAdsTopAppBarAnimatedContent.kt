/*
 * Draws the trailing part of the dashboard top bar inside an animated visibility block. With
 * isRedesignActionsEnable set, it shows one text label that switches multi-selection mode on or
 * off. Otherwise it passes the same viewBehavior and callback to DashboardOnlineAdsDropdownMenu.
 * The RowScope is stored on the class so the weight modifier can be built outside a RowScope
 * receiver.
 */
package fr.ixvator.features.dashboardads.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.ui.DashboardOnlineAdsListViewModel

class DashboardAdsTopAppBarAnimatedContent(
    private val isRedesignActionsEnable: Boolean,
    private val viewBehavior: DashboardOnlineAdsListViewModel.ViewBehavior,
    private val rowScope: RowScope,
    private val onMenuOnlineActionClicked: (DashboardOnlineAdAction) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        if (isRedesignActionsEnable) {
            // Only the Selection behavior counts as selecting. In that case the label reads as
            // cancel, and any other behavior shows the select label.
            val isSelection = viewBehavior is DashboardOnlineAdsListViewModel.ViewBehavior.Selection
            val text: Int = if (isSelection) {
                R.string.dashboard_ads_topbar_cancel_option
            } else {
                R.string.dashboard_ads_topbar_select_option
            }
            // weight is an extension that exists only in RowScope, so the stored scope is needed.
            // With weight 1, the label takes the row space left after its unweighted siblings.
            val weightedModifier: Modifier = with(rowScope) {
                Modifier.weight(1f)
            }
            val role: Role = Role.Button
            // Remembering the source keeps its state across recompositions. Because indication is
            // null, a press shows no ripple.
            val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
            // Enters or leaves the multi-selection mode depending on the current one
            val toggleSelectionAction: () -> Unit = remember(onMenuOnlineActionClicked, isSelection) {
                { onMenuOnlineActionClicked(DashboardOnlineAdAction.MultiSelectionMode(!isSelection)) }
            }
            // Clickable is applied before padding, so the touch area also covers the 24dp and 12dp
            // of padding added next.
            val clickableModifier: Modifier = weightedModifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                role = role,
                onClick = toggleSelectionAction
            )
            // Despite its name, this modifier pads with fixed values: 24dp on the left and right,
            // 12dp on the top and bottom.
            val xxlargePadding: Modifier = clickableModifier.padding(
                horizontal = 24.dp,
                vertical = 12.dp
            )
            val bodyText: String = stringResource(text)
            val bodyStrongTypography: TextStyle = SparkTheme.typography.body1.highlight
            Text(
                text = bodyText,
                modifier = xxlargePadding,
                color = SparkTheme.colors.onSurface,
                style = bodyStrongTypography
            )
        } else {
            // Without the redesign flag, the menu decides by itself what to show for viewBehavior
            // and sends actions through the same callback.
            DashboardOnlineAdsDropdownMenu(
                viewBehavior,
                onMenuOnlineActionClicked
            )
        }
    }
}
