/*
 * Renders an ad's title next to one trailing control and keeps no state of its own. Selection and
 * pause status are read from the ui model, and each tap is reported through onAction carrying that
 * same model. The caller must therefore handle the action and supply an updated model before the
 * control changes.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.penOutline
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

/*
 * Title row of an online ad card: the title text, followed by the selection
 * checkbox when the ad can be selected, or by the edit button otherwise.
 */
@Composable
fun TitleWithEditableAction(
    ui: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> (Unit),
    modifier: Modifier = Modifier,
) {
    // The caller's modifier applies only to the row; the children below start from fresh
    // modifiers.
    Row(
        modifier = modifier,
    ) {
        // Weight 1f gives the title all the width left after the 40dp trailing control is
        // measured. A long title wraps to two lines, then ends in an ellipsis instead of pushing
        // the control out of the row.
        Text(
            text = ui.title,
            modifier = Modifier.weight(1f),
            style = SparkTheme.typography.subhead,
            color = SparkTheme.colors.onSurface,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // Selection and editing are exclusive here: a selectable ad never shows the edit button,
        // whatever its status.
        if (ui.isSelectable) {
            // Reset the touch target size because there's already padding to visually align the checkbox to the
            // top right of the card. This fits the recommended 40dp height.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                // ToggleableState built from a Boolean maps true to On and false to Off, so the
                // indeterminate state is never shown. Of the 40dp height, 12dp is bottom padding,
                // which leaves 28dp for the box itself.
                Checkbox(
                    state = ToggleableState(ui.isSelected),
                    onClick = { onAction(DashboardOnlineAdAction.CheckboxCheckedChanged(ui)) },
                    modifier = Modifier
                        .height(40.dp)
                        .padding(bottom = 12.dp),
                    intent = ToggleIntent.Basic,
                )
            }
        } else {
            // The button is disabled while the ad's status is paused, so EditAd is not sent then,
            // but the button stays visible with its background and tinted pen icon.
            IconButton(
                onClick = { onAction(DashboardOnlineAdAction.EditAd(ui)) },
                modifier = Modifier
                    .background(
                        color = ui.getButtonColor(),
                        shape = SparkTheme.shapes.large,
                    )
                    .size(40.dp),
                enabled = !ui.status.isPaused,
                content = {
                    Illustration(
                        icon = SparkIcons.penOutline,
                        contentDescription = stringResource(id = R.string.dashboard_ads_edit_content_description),
                        colorFilter = ColorFilter.tint(
                            color = ui.getIconColor()
                        ),
                    )
                },
            )
        }
    }
}
