/*
 * Renders the action controls of a dashboard ad card in Compose: a calendar button for holiday ads
 * and a boost control for any online ad. Neither control acts by itself. Each tap becomes a
 * DashboardOnlineAdAction passed to the caller's onAction callback. Whether a control is enabled
 * comes from isAdComponentInteractable, except for the boost text link, which gates its own
 * clicks.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CalendarOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

/**
 * Opens the host calendar for holiday ads, sending the ad with the OpenMeldeVik action.
 */
@Composable
internal fun CalendarButton(
    ui: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
) {
    // Read once per recomposition and passed as enabled, so the button's state follows the current
    // ad.
    val isInteractable = isAdComponentInteractable(ui)

    ButtonOutlined(
        onClick = {
            onAction(
                DashboardOnlineAdAction.Holidays.CtaClicked(
                    dashboardAdUi = ui,
                    ctaAction = DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi.HolidaysCtaAction.OpenMeldeVik
                )
            )
        },
        text = stringResource(id = R.string.dashboard_ads_holidays_redesign_button),
        modifier = Modifier
            .padding(
                top = 4.dp
            )
            .fillMaxWidth(),
        intent = ButtonIntent.Support,
        icon = SparkIcons.CalendarOutline,
        enabled = isInteractable
    )
}

/**
 * Shows the boost control in one of two forms. Both forms send BoostAd carrying the same ui.
 */
@Composable
internal fun BoostButton(
    ui: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
) {
    // When true, a full-width filled button is shown. Otherwise an underlined text link is shown.
    if (ui.isRedesignActionsEnable()) {
        ButtonFilled(
            onClick = { onAction(DashboardOnlineAdAction.BoostAd(ui)) },
            text = stringResource(id = R.string.dashboard_ads_boost_button),
            modifier = Modifier
                .padding(
                    top = 16.dp
                )
                .fillMaxWidth(),
            intent = ButtonIntent.Main,
            enabled = isAdComponentInteractable(ui)
        )
    } else {
        // This Text has no enabled flag, so the guard inside its click handler is the only thing
        // that blocks the action.
        Text(
            text = stringResource(id = R.string.dashboard_ads_option_cta),
            modifier = Modifier.clickable {
                // Selectable or paused ads can't be boosted from this link
                if (ui.isSelectable() || ui.status.isPaused()) {
                    // This returns only from the click lambda, so no BoostAd is sent.
                    return@clickable
                }

                onAction(DashboardOnlineAdAction.BoostAd(ui))
            },
            style = SparkTheme.typography.body1.highlight,
            color = if (ui.status.isPaused()) {
                // Only a paused status dims the link. A selectable ad that is not paused keeps
                // full colour even though its taps are ignored.
                SparkTheme.colors.onSurface.dim3
            } else {
                SparkTheme.colors.onSurface
            },
            textDecoration = TextDecoration.Underline
        )
    }
}
