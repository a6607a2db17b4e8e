/*
 * A ScaleRule that always yields 0, whatever the scope, layer, bounds or extra value.
 */
package app.canvas

import android.graphics.RectF
import layer.LayerDimensions

class ZeroScale : ScaleRule {
    override fun measure(
        context: DrawScope,
        layerDimensions: LayerDimensions,
        bounds: RectF,
        extra: Float,
    ): Float = 0f
}
