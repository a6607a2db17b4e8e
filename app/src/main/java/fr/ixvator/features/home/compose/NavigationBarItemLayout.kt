package fr.ixvator.features.home.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastFirst
import kotlin.math.roundToInt

internal const val ItemAnimationDurationMillis = 100
internal val NavigationBarHeight = 58.dp
internal val NavigationBarItemHorizontalPadding = 4.dp
internal val IndicatorVerticalPadding = 8.dp

private const val IconLayoutIdTag: String = "icon"
private const val LabelLayoutIdTag: String = "label"

/**
 * Custom layout for the navigation bar item, which places the label below the icon and adds
 * vertical padding around the icon and the label.
 *
 * @param icon The icon to be displayed in the navigation bar item.
 * @param label The optional label to be displayed below the icon.
 */
@Composable
internal fun NavigationBarItemLayout(
    icon: @Composable () -> Unit,
    label: (@Composable () -> Unit)?,
) {
    // The policy is rebuilt only when the label lambda changes, since the measure block reads
    // whether a label is present.
    val measurePolicy =
        remember(label) {
            MeasurePolicy { measurables, constraints ->
                // Measurables are in the order of icon, label
                var labelPlaceable: Placeable? = null

                // Minimum sizes are dropped so the icon and label measure at their own size and
                // can be centred inside the full width.
                val contentConstraints = constraints.copy(minWidth = 0, minHeight = 0)

                val iconPlaceable =
                    measurables.fastFirst { it.layoutId == IconLayoutIdTag }.measure(contentConstraints)

                if (label != null) {
                    labelPlaceable =
                        measurables.fastFirst { it.layoutId == LabelLayoutIdTag }
                            .measure(contentConstraints)
                }

                if (labelPlaceable != null) {
                    placeLabelAndIcon(labelPlaceable, iconPlaceable, constraints)
                } else {
                    // Without a label, the icon is centred with the indicator padding above and below.
                    val iconOnlyHeight = iconPlaceable.height + IndicatorVerticalPadding.toPx() * 2
                    layout(constraints.maxWidth, iconOnlyHeight.roundToInt()) {
                        iconPlaceable.placeRelative(
                            x = (constraints.maxWidth - iconPlaceable.width) / 2,
                            y = IndicatorVerticalPadding.toPx().roundToInt(),
                        )
                    }
                }
            }
        }

    Layout(
        content = {
            Box(modifier = Modifier.layoutId(IconLayoutIdTag), contentAlignment = Alignment.TopStart) { icon() }
            if (label != null) {
                // The label's padding is part of its measured size, so it counts toward the
                // label's width and the computed height.
                Box(
                    modifier = Modifier
                        .layoutId(LabelLayoutIdTag)
                        // Add a horizontal padding that will be taken into account when measuring the
                        // height of the label.
                        .padding(horizontal = NavigationBarItemHorizontalPadding / 2),
                    contentAlignment = Alignment.TopStart,
                ) { label() }
            }
        },
        measurePolicy = measurePolicy,
    )
}

private fun MeasureScope.placeLabelAndIcon(
    labelPlaceable: Placeable,
    iconPlaceable: Placeable,
    constraints: Constraints,
): MeasureResult {
    // The height is the icon, the indicator padding above and below, the label, and a 2dp gap
    // between icon and label. For example, at density 1 with a 24px icon and a 16px label: 24 + 8
    // * 2 + 16 + 2 = 58px, which equals NavigationBarHeight.
    val totalHeight = iconPlaceable.height + IndicatorVerticalPadding.toPx() * 2 + labelPlaceable.height + 2.dp.toPx()
    val indicatorHeight = IndicatorVerticalPadding.toPx()

    // The label sits right under the icon, which is offset from the top by the indicator padding
    val labelPlaceableY = iconPlaceable.height + indicatorHeight + 2.dp.toPx()
    val iconPlaceableY = indicatorHeight

    // The item always takes the maximum available width, so the children are centred across the
    // whole slot.
    return layout(constraints.maxWidth, totalHeight.roundToInt()) {
        // Integer division centres each child. With 100px of width and a 25px child, it is placed
        // at x = 37.
        val labelPlaceableX = (constraints.maxWidth - labelPlaceable.width) / 2
        val iconPlaceableX = (constraints.maxWidth - iconPlaceable.width) / 2

        labelPlaceable.placeRelative(x = labelPlaceableX, y = labelPlaceableY.roundToInt())
        iconPlaceable.placeRelative(x = iconPlaceableX, y = iconPlaceableY.roundToInt())
    }
}
