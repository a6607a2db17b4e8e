/*
 * Shows a rich tooltip anchored to the caller's content, with a title, a body and two underlined
 * text buttons placed at the end of a row. Whether it is shown depends only on the caller's
 * TooltipState. Both button callbacks are passed straight through and nothing here hides the
 * tooltip, so the caller must dismiss it through that state when a button is clicked. The bubble's
 * arrow sits at the top end, and every tooltip color comes from the theme's neutral container
 * palette.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.RichTooltipColors
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

import fr.ixvator.features.gardalio.R
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.shapes.BubbleShape
import fr.ixvator.libraries.compose.common.shapes.bubbleShape

/**
 * The tooltip appears over content; the caller decides when it shows through tooltipState.show()
 * and dismiss(), which are suspending calls.
 */
@Composable
internal fun MeldeVikSettingsTooltip(
    tooltipState: TooltipState,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The rich-tooltip position provider places the bubble next to the anchor content.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider(),
        tooltip = {
            RichTooltip(
                title = {
                    Text(
                        text = stringResource(id = R.string.holidays_host_calendar_settings_tooltip_view_title),
                    )
                },
                action = {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The negative button comes first, so with Arrangement.End the positive
                        // button sits at the far end of the row.
                        TooltipButton(
                            text = stringResource(id = R.string.holidays_host_calendar_settings_tooltip_view_negative_button),
                            onClick = onNegativeButtonClick,
                        )
                        // This spacer is the only gap between the two buttons, because the row
                        // uses Arrangement.End and not spacedBy.
                        HorizontalSpacer(width = SpaceSize.medium)
                        TooltipButton(
                            text = stringResource(id = R.string.holidays_host_calendar_settings_tooltip_view_positive_button),
                            onClick = onPositiveButtonClick,
                        )
                    }
                },
                shape = bubbleShape(
                    radius = 16.dp,
                    arrowHeight = 8.dp,
                    arrowPosition = BubbleShape.ArrowPosition.TOP_END,
                ),
                colors = RichTooltipColors(
                    containerColor = SparkTheme.colors.neutralContainer,
                    contentColor = SparkTheme.colors.onNeutralContainer,
                    titleContentColor = SparkTheme.colors.onNeutralContainer,
                    actionContentColor = SparkTheme.colors.onNeutralContainer,
                ),
            ) {
                // This trailing lambda is the tooltip's body text, which sits under the title.
                Text(
                    text = stringResource(id = R.string.holidays_host_calendar_settings_tooltip_view_body),
                    style = SparkTheme.typography.body2,
                )
            }
        },
        state = tooltipState,
        modifier = modifier,
        content = content,
    )
}

/**
 * This text-only button has no container, so its underline is its only visual sign that it can be
 * pressed.
 */
@Composable
private fun TooltipButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Role.Button lets accessibility services announce the text as a button, and
    // minimumTouchTargetSize is chained after clickable.
    Text(
        text = text,
        modifier = modifier
            .clickable(
                role = Role.Button,
                onClick = { onClick() }
            )
            .minimumTouchTargetSize(),
        textDecoration = TextDecoration.Underline,
    )
}
