/*
 * Draws one action as a row. A column holds a tinted icon with the title and an optional body line
 * with a badge prefix. After it come a divider and a chevron button, and only that button receives
 * the click handler. ActionItem gets its values by destructuring the state and passes the body
 * text and the button to two private helpers.
 */
package fr.ixvator.features.braladex.dashboardaction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import badge.Badge
import button.ClickableRow
import divider.Divider
import icon.Icon
import icons.ChevronRightIcon
import resources.stringResource
import spacing.HorizontalSpacer
import app.tags.IntentTone
import text.Text
import textcompose.toLocalizedString
import theme.LocalThemeColors
import theme.LocalThemeShapes
import theme.LocalTypography
import theme.copyWithNormalWeight

@Composable
internal fun ActionItem(
    action: SecurityNorlalioActionState,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // This destructuring follows the primary constructor's order; the destination is dropped here
    // because navigation is left to onClick.
    val (title, body, bodyPrefix, _, iconData) = action
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Unweighted children are measured first, so the 20dp button is sized before the 0.8 and
        // 0.05 weights split the rest. In a 360dp row, 340dp remain, so the column gets 320dp and
        // the divider 20dp.
        Column(
            modifier = Modifier
                .weight(0.8f, fill = true),
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                val (icon, iconContentDescription) = iconData
                // Padding comes before size, so the background is 26dp across (4 + 18 + 4) with an
                // 18dp icon inside.
                Icon(
                    icon = icon,
                    modifier = Modifier
                        .background(
                            color = when (icon) {
                                2131230956 -> {
                                    LocalThemeColors.current.successBgSoft
                                }
                                2131230957 -> {
                                    LocalThemeColors.current.dangerBgSoft
                                }
                                else -> {
                                    LocalThemeColors.current.neutralBgSoft
                                }
                            },
                            shape = LocalThemeShapes.current.full,
                        )
                        .padding(all = 4.dp)
                        .size(size = 18.dp),
                    contentDescription = stringResource(id = iconContentDescription),
                    colorFilter = ColorFilter.tint(
                        when (icon) {
                            2131230956 -> {
                                LocalThemeColors.current.successSolidVivid
                            }
                            2131230957 -> {
                                LocalThemeColors.current.dangerSolidVivid
                            }
                            else -> {
                                LocalThemeColors.current.neutralSolidVivid
                            }
                        }
                    )
                )
                HorizontalSpacer(space = 8.dp)
                Text(
                    text = title.toLocalizedString(),
                    style = copyWithNormalWeight(LocalTypography.current.medium)
                )
            }
            val bodyText = body.toLocalizedString()
            // An empty body hides the whole second row, so a prefix is never shown without a body.
            if (bodyText.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The prefix is localized again for the badge text; an empty prefix leaves out
                    // both the badge and its spacer.
                    if (bodyPrefix.toLocalizedString().isNotEmpty()) {
                        Badge(text = bodyPrefix.toLocalizedString(), tone = IntentTone.Main)
                        HorizontalSpacer(space = 8.dp)
                    }
                    ActionText(
                        text = bodyText
                    )
                }
            }
        }
        Divider(modifier = Modifier.weight(0.05f, fill = true))
        ActionIconButton(
            modifier = Modifier.size(20.dp),
            onClick = onClick
        )
    }
}

@Composable
private fun ActionText(
    text: String,
) {
    // Body text uses the regular style, while the title uses the medium style at normal weight.
    Text(
        text = text,
        style = LocalTypography.current.regular
    )
}

@Composable
private fun ActionIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Only this row is clickable; the rest of ActionItem gets whatever behaviour the caller's
    // modifier gives it.
    ClickableRow(
        onClick = onClick,
        modifier = modifier,
    ) {
        ChevronRightIcon()
    }
}
