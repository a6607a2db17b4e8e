/*
 * Lays out up to three children tagged leadingIcon, label and trailingIcon in a row. The icons are
 * measured first, the label gets whatever width is left, and IconRowPlacementBlock places the
 * results. A missing child counts as zero width and zero height.
 */
package app.banner2

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import kotlin.math.max

internal object IconRowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Measure each item
        var totalWidth = 0
        var maxHeight = 0
        // Minimum sizes are dropped so an icon can be smaller than the incoming minimum, while the
        // maximum limits still apply.
        val leadingPlaceables = measurables.firstOrNull {
                it.layoutId == "leadingIcon"
            }?.measure(
            constraints.copy(minWidth = 0, minHeight = 0)
        )

        val leadingWidth = leadingPlaceables?.width ?: 0
        maxHeight = max(maxHeight, leadingPlaceables?.height?:0)


        val trailingPlaceables = measurables.firstOrNull {
                it.layoutId == "trailingIcon"
            }?.measure(
            constraints.copy(minWidth = 0, minHeight = 0)
        )
        val trailingWidth = trailingPlaceables?.width ?: 0
        maxHeight = max(maxHeight, trailingPlaceables?.height?:0)

        // The label's constraints shrink by both icon widths. For example, a maximum of 200 with
        // two 24-wide icons leaves the label 152.
        val labelPlaceables = measurables.firstOrNull {
                it.layoutId == "label"
            }?.measure(
            constraints.offset(horizontal = -(leadingWidth + trailingWidth))
        )

        totalWidth = (labelPlaceables?.width ?: 0) + leadingWidth + trailingWidth
        maxHeight = max(maxHeight, labelPlaceables?.height?:0)

        // The row is laid out with the size of the sum of the children,
        // Placing the icon at the start, followed by the label
        // and finally the tail
        return layout(totalWidth, maxHeight, emptyMap()) {
            // Each icon's own height is passed for vertical centring, with the row height as the
            // space to centre in. The leading width becomes the label's x offset.
            IconRowPlacementBlock(leadingPlaceables, leadingPlaceables?.height ?: 0, maxHeight, labelPlaceables, leadingWidth, trailingPlaceables, trailingPlaceables?.height ?: 0).invoke(this)
        }
    }
}
