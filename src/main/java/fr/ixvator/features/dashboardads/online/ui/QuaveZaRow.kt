/*
 * Renders two parts of an online ad's dashboard card in Compose: a count of the ad's active
 * options, and a row for the QuaveZa boost option. ActiveOptionText shows either a plain caption
 * or, when adInfo.isRedesignActionsEnable is set, an underlined link that sends ShowActiveOptions
 * through onAction, but only while isAdComponentInteractable is true. QuaveZaRow puts the click
 * handler on the whole row, so a tap anywhere calls onCheckedChange. It then draws a switch or an
 * info icon, based on the option's status. Colors fade when the row is disabled.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Switch
import com.fenlelia.spark.components.toggles.SwitchIcons
import com.fenlelia.spark.components.toggles.ToggleIntent
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.dim2
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.options.BoostOptionStatusUi
import fr.ixvator.features.dashboardads.online.model.options.DashboardOnlineAdBoostOptionUi
import java.text.MessageFormat

@Composable
fun ActiveOptionText(
    adInfo: DashboardOnlineAdUi,
    countActiveOptions: Int,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    // The older path always shows the caption, even for zero options. A zero count is greyed with
    // dim1 instead of hidden.
    if (!adInfo.isRedesignActionsEnable) {
        // The string resource is used as a MessageFormat pattern. The count fills its first
        // argument, so a count of 3 replaces the {0} placeholder with "3".
        Text(
            text = MessageFormat.format(stringResource(id = adInfo.countActiveOptionIdRes), countActiveOptions),
            color =
            when {
                countActiveOptions > 0 -> SparkTheme.colors.basic
                else -> SparkTheme.colors.onSurface.dim1
            },
            style = SparkTheme.typography.caption.highlight,
            modifier = Modifier.padding(vertical = 8.dp)
        )
    } else {
        // In the redesigned path nothing is drawn when no options are active. A count of 0
        // therefore shows no link at all.
        if (countActiveOptions > 0) {
            // This is read once, so the click state and the color below always agree.
            val adComponentInteractable = adInfo.isAdComponentInteractable()
            Text(
                text = MessageFormat.format(stringResource(adInfo.countActiveOptionIdRes), countActiveOptions),
                modifier = Modifier
                    .clickable(enabled = adComponentInteractable) {
                        // The action carries the full ad UI model, not only the count.
                        onAction(DashboardOnlineAdAction.ShowActiveOptions(adInfo))
                    },
                color = if (adComponentInteractable) {
                    SparkTheme.colors.support
                } else {
                    // The faded support color marks the link as disabled, either in selection mode
                    // or for an ad that is not active.
                    SparkTheme.colors.support.dim3
                },
                style = SparkTheme.typography.body2.highlight,
                textDecoration = TextDecoration.Underline
            )
        }
    }
}

// An ad's actions are usable only outside selection mode and while the ad is active.
fun DashboardOnlineAdUi.isAdComponentInteractable(): Boolean = !isSelectable && !status.isNotActive

@Composable
fun QuaveZaRow(
    quaveZaOption: DashboardOnlineAdBoostOptionUi.QuaveZa,
    isEnable: Boolean,
    onCheckedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click sits on the row, so tapping the text or the switch both call onCheckedChange. When
    // isEnable is false, taps are ignored.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = isEnable) { onCheckedChange() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Any status other than Eligible or Ineligible falls to the empty branch. This leaves a
        // blank row that is still clickable when isEnable is true.
        when (val status = quaveZaOption.status) {
            is BoostOptionStatusUi.Eligible -> {
                // weight(1f) lets the label take the remaining width, which pushes the switch to
                // the end of the row.
                Text(
                    text = stringResource(id = R.string.dashboard_ads_continuous_top_ad_switch_enable_text),
                    color = if (isEnable) {
                        SparkTheme.colors.onSurface
                    } else {
                        SparkTheme.colors.onSurface.dim3
                    },
                    style = SparkTheme.typography.body2.highlight,
                    modifier = Modifier.weight(1f)
                )
                // The whole row handles the click, so the switch itself has no callback
                Switch(
                    checked = status.isActive,
                    onCheckedChange = null,
                    enabled = isEnable,
                    intent = ToggleIntent.Basic,
                    icons = SwitchIcons()
                )
            }

            is BoostOptionStatusUi.Ineligible -> {
                // This label uses dim1 even when enabled. That sets it apart from the
                // full-strength Eligible label.
                Text(
                    text = stringResource(id = R.string.dashboard_ads_continuous_top_ad_switch_disable_text),
                    color = if (isEnable) {
                        SparkTheme.colors.onSurface.dim1
                    } else {
                        SparkTheme.colors.onSurface.dim3
                    },
                    style = SparkTheme.typography.body2.highlight,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .weight(1f)
                )
                // Ineligible shows an info icon in place of the switch. A row click still calls
                // onCheckedChange when isEnable is true.
                Illustration(
                    icon = SparkIcons.InfoOutline,
                    contentDescription = stringResource(R.string.dashboard_ads_continuous_top_ad_switch_disable_content_description),
                    colorFilter =
                        ColorFilter.tint(
                            color = if (isEnable) {
                                // The tint follows the same enabled/disabled rule as the label,
                                // using dim2 when enabled and dim3 when not.
                                SparkTheme.colors.onSurface.dim2
                            } else {
                                SparkTheme.colors.onSurface.dim3
                            }
                        )
                )
            }

            else -> {}
        }
    }
}
