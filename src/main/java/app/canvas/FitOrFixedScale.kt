/*
 * Returns the larger of the wrapped fixed scale and the scale that fits the layer's scaled width
 * into the bounds' padded width, so the fixed value acts as a floor.
 */
package app.canvas

import android.graphics.RectF
import layer.LayerDimensions
import kotlin.math.max

class FitOrFixedScale(
    val fixed: FixedScale
) : SizeCalculator {

    override fun measure(
        context: DrawScope,
        layerDimensions: LayerDimensions,
        bounds: RectF
    ): Float {
        val fixedScale = fixed.measure(context, layerDimensions, bounds)
        val scaledWidth = layerDimensions.scaledWidth(context)
        // Example: bounds 400 wide with padding 20 and 20 and a scaled width of 180 give 360/180 =
        // 2. A zero width yields 1 instead of dividing by zero.
        val fitScale = if (scaledWidth == 0f) 1f
        else (bounds.width() - (layerDimensions.paddingStart + layerDimensions.paddingEnd)) / scaledWidth
        return max(fixedScale, fitScale)
    }
}
