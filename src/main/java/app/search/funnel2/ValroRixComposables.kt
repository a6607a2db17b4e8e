/*
 * Builds the row of search funnel shortcuts. Screen width sets how many funnels fit per row, and a
 * narrow screen drops the jobs funnel. isEnabled switches between two layouts. When true, the row
 * scrolls horizontally with fixed padding and single-line labels. When false, items share the
 * width through weights and labels may wrap. Each item is a clickable column holding a round icon
 * button and a label, and a click passes the funnel back to the caller.
 */
package app.search.funnel2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import fr.ixvator.features.searchfunnels.R
import fr.ixvator.features.searchfunnels.ValroRixType
import iconbutton.RoundIconButton
import iconcatalog.OutlinedIcons
import icons.DrawableIcon
import kotlinx.collections.immutable.toImmutableList
import theme.LocalTypography
import theme.highlight

@Composable
fun valroRixItem(
    icon: DrawableIcon,
    label: String,
    testTag: String,
    onClick: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The column and the inner button share one interaction source. Presses anywhere in the column
    // are reported to the button's source, while the column draws no indication of its own.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .semantics(mergeDescendants = false) {
                // The whole column is announced as a single button.
                role = Role.Button
            }
            .testTag(testTag),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button's semantics are cleared so accessibility does not expose it as a second
        // button inside the column.
        RoundIconButton(
            icon = icon,
            onClick = onClick,
            modifier = Modifier.clearAndSetSemantics {},
            intent = ButtonIntent.Neutral,
            size = ButtonSize.Medium,
            contentDescription = label,
            interactionSource = interactionSource,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Windows at least 600dp wide use body1. Narrower ones use the highlighted caption style.
        val textStyle = if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) {
            LocalTypography.current.body1
        } else {
            LocalTypography.current.caption.highlight
        }
        // Enabled items keep labels to one line. Disabled items allow unlimited lines, and
        // automatic hyphenation lets long words break inside the narrow weighted width.
        Text(
            text = label,
            textAlign = TextAlign.Center,
            maxLines = if (enabled) 1 else Int.MAX_VALUE,
            style = textStyle.copy(hyphens = Hyphens.Auto)
        )
    }
}


@Composable
fun valroRixRow(
    isEnabled: Boolean,
    modifier: Modifier,
    onClick: (ValroRix) -> Unit
) {
    // The container width is converted from pixels to dp so it can be compared with the dp
    // threshold.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // Narrow screens only fit four funnels per row
    val itemsPerRow = if (screenWidth in 0.dp..(390.dp - 1.dp)) 4 else 5

    // Example: at 360dp the range check gives 4 items, so four funnels remain. At 411dp it gives
    // 5, so all five remain.
    val funnels = listOf(
        ValroRix(
            funnelType = ValroRixType.RealEstate,
            icon = OutlinedIcons.RealEstate,
            label = R.string.search_button_real_estate,
            testTag = "funnel_button_test_tag_real_estate"
        ),
        ValroRix(
            funnelType = ValroRixType.Vehicles,
            icon = OutlinedIcons.Car,
            label = R.string.search_button_vehicle,
            testTag = "funnel_button_test_tag_vehicle"
        ),
        ValroRix(
            funnelType = ValroRixType.HolidayRentals,
            icon = DrawableIcon(2131232174),
            label = R.string.search_button_holidays,
            testTag = "funnel_button_test_tag_holidays"
        ),
        ValroRix(
            funnelType = ValroRixType.Jobs,
            icon = OutlinedIcons.Briefcase,
            label = R.string.search_button_job,
            testTag = "funnel_button_test_tag_job"
        ),
        ValroRix(
            funnelType = ValroRixType.Others,
            icon = DrawableIcon(2131232253),
            label = R.string.search_button_other,
            testTag = "funnel_button_test_tag_other"
        )
    ).filterNot { funnel ->
        // The jobs funnel is left out when the row only fits four funnels
        funnel.funnelType == ValroRixType.Jobs && itemsPerRow < 5
    }.toImmutableList()

    val scrollState = rememberScrollState()
    // Scrolling is attached only when enabled, and the disabled layout relies on weights instead.
    Row(
        modifier = if (isEnabled) modifier.horizontalScroll(scrollState) else modifier
    ) {
        funnels.forEachIndexed { index, funnel ->
            valroRixItem(
                icon = funnel.icon,
                label = stringResource(id = funnel.label),
                testTag = funnel.testTag,
                onClick = { onClick(funnel) },
                enabled = isEnabled,
                modifier = if (isEnabled) {
                    // In scrolling mode each item gets a fixed 16dp start inset, and the trailing
                    // spacer adds 16dp at the end.
                    Modifier.padding(start = 16.dp)
                } else {
                    // Every item gets the same weight, so with four items each takes an equal
                    // quarter of the width left after the spacers.
                    Modifier.weight(1f / itemsPerRow)
                },
            )
            // A 4dp gap goes between items. After the last item, a 16dp end gap is added only in
            // scrolling mode.
            if (index != funnels.lastIndex) {
                Spacer(modifier = Modifier.width(4.dp))
            } else if (isEnabled) {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }
}
