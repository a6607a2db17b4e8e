/*
 * Returns its configured scale for every call and ignores the scope, layer and bounds.
 */
package app.canvas

import android.graphics.RectF
import layer.LayerDimensions

class FixedScale(
    val scale: Float
) : SizeCalculator {

    override fun measure(context: DrawScope, layerDimensions: LayerDimensions, bounds: RectF): Float = scale
}
