/*
 * Scales a layer so its scaled width fills the bounds' width minus start and end padding; for
 * example, 360 free over 180 gives 2.
 */
package app.canvas

import android.graphics.RectF
import layer.LayerDimensions

class FitWidthScale : SizeCalculator {
    override fun measure(
        context: DrawScope,
        layerDimensions: LayerDimensions,
        bounds: RectF
    ): Float {
        val scaledWidth = layerDimensions.scaledWidth(context)
        // A zero scaled width falls back to 1 instead of dividing by zero.
        return if (scaledWidth == 0f) 1f
        else (bounds.width() - (layerDimensions.paddingStart + layerDimensions.paddingEnd)) / scaledWidth
    }
}
