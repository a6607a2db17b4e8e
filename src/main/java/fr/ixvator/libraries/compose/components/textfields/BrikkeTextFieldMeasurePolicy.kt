package fr.ixvator.libraries.compose.components.textfields

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Width fits icons plus the widest of text, label or placeholder, and never drops below the
 * minimum width.
 */
private fun calculateWidth(
    leadingPlaceableWidth: Int,
    trailingPlaceableWidth: Int,
    textFieldPlaceableWidth: Int,
    labelPlaceableWidth: Int,
    placeholderPlaceableWidth: Int,
    constraints: Constraints
): Int = maxOf(
    leadingPlaceableWidth + trailingPlaceableWidth + max(
        textFieldPlaceableWidth,
        max(labelPlaceableWidth, placeholderPlaceableWidth)
    ),
    constraints.minWidth
)

private fun calculateHeight(
    leadingPlaceableHeight: Int,
    trailingPlaceableHeight: Int,
    textFieldPlaceableHeight: Int,
    labelPlaceableHeight: Int,
    placeholderPlaceableHeight: Int,
    helperPlaceableHeight: Int,
    counterPlaceableHeight: Int,
    constraints: Constraints,
    density: Float,
    paddingValues: PaddingValues
): Int {
    // Label height is not counted here; only half of it matters, because the label straddles the
    // top border.
    val baseHeight = max(textFieldPlaceableHeight, placeholderPlaceableHeight)
    // Paddings are in dp and are converted with density; top space is the larger of top padding
    // and half the label. E.g. 40 + 16 + 20 + max(16, 10) = 92.
    val minHeight = (
        baseHeight +
            paddingValues.calculateBottomPadding().value * density +
            max(helperPlaceableHeight, counterPlaceableHeight) +
            max(
                paddingValues.calculateTopPadding().value * density,
                labelPlaceableHeight / 2f
            )
        ).roundToInt()
    // Icons taller than the computed content still set the height.
    return maxOf(
        constraints.minHeight,
        minHeight,
        leadingPlaceableHeight,
        trailingPlaceableHeight,
    )
}

@Suppress("LongParameterList", "NAME_SHADOWING")
internal fun Placeable.PlacementScope.place(
    height: Int,
    width: Int,
    leadingPlaceable: Placeable?,
    trailingPlaceable: Placeable?,
    textFieldPlaceable: Placeable,
    labelPlaceable: Placeable?,
    placeholderPlaceable: Placeable?,
    helperPlaceable: Placeable?,
    counterPlaceable: Placeable?,
    borderPlaceable: Placeable,
    animationProgress: Float,
    singleLine: Boolean,
    density: Float,
    layoutDirection: LayoutDirection,
    paddingValues: PaddingValues
) {
    val topPadding = (paddingValues.calculateTopPadding().value * density).roundToInt()
    val startPadding = (paddingValues.calculateStartPadding(layoutDirection).value * density).roundToInt()
    val endPadding = (paddingValues.calculateEndPadding(layoutDirection).value * density).roundToInt()
    val iconPadding = horizontalIconPadding * density
    // Helper and counter sit below the border, so vertical centering uses the height minus this
    // strip.
    val supportingHeight = max(helperPlaceable.heightOrZero(), counterPlaceable.heightOrZero())

    leadingPlaceable?.placeRelative(
        x = 0,
        y = Alignment.CenterVertically.align(leadingPlaceable.height, height - supportingHeight),
    )
    trailingPlaceable?.placeRelative(
        x = width - trailingPlaceable.width,
        y = Alignment.CenterVertically.align(trailingPlaceable.height, height - supportingHeight),
    )

    if (labelPlaceable != null) {
        val labelY = if (singleLine) {
            Alignment.CenterVertically.align(labelPlaceable.height, height - supportingHeight)
        } else {
            topPadding
        }
        // At progress 0 the label sits after the leading icon less the icon padding; at 1 it
        // slides to the start padding.
        val animatedLabelWidth = if (leadingPlaceable == null) {
            0f
        } else {
            (1 - animationProgress) * (leadingPlaceable.widthOrZero() - iconPadding)
        }
        // Progress 1 moves the label to minus half its height, centering it on the top border
        // line.
        val animatedLabelY = ((1 - animationProgress) * labelY + animationProgress * (-(labelPlaceable.height / 2)))
        labelPlaceable.placeRelative(
            animatedLabelWidth.roundToInt() + startPadding,
            animatedLabelY.roundToInt()
        )
    }
    val textY = if (singleLine) {
        Alignment.CenterVertically.align(textFieldPlaceable.height, height - supportingHeight)
    } else {
        topPadding
    }
    // Text is never placed above half the label height, so it cannot overlap a floated label.
    textFieldPlaceable.placeRelative(
        leadingPlaceable.widthOrZero(),
        max(textY, labelPlaceable.heightOrZero() / 2)
    )
    placeholderPlaceable?.let { placeable ->
        val placeholderY = if (singleLine) {
            Alignment.CenterVertically.align(placeable.height, height - supportingHeight)
        } else {
            topPadding
        }
        placeable.placeRelative(leadingPlaceable.widthOrZero(), placeholderY)
    }
    // The border is placed without mirroring at the origin; helper and counter start at its bottom
    // edge.
    borderPlaceable.place(IntOffset.Zero)
    helperPlaceable?.placeRelative(startPadding, borderPlaceable.height)
    // The counter is aligned to the end, keeping the end padding.
    counterPlaceable?.placeRelative(width - counterPlaceable.width - endPadding, borderPlaceable.height)
}
