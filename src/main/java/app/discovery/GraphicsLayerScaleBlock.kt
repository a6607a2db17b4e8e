/*
 * Supplies a graphics-layer block that moves a layer vertically according to an observed progress
 * value, relative to the base pixel size it holds.
 */
package app.discovery

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.ui2.FlowLiveDataBridge

class GraphicsLayerScaleBlock(
    val basePx: Float,
    val progressState: State<Float>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val progress = progressState.value
        // Vertical offset interpolated by the current progress, converted with the layer density
        val trans = FlowLiveDataBridge.lerp(
            70f,
            (E0.F5_2.b.value - basePx) / 2,
            progress
        )
        // Multiplying by the layer's density turns the interpolated value into the pixel
        // translation that the layer applies.
        graphicsLayer.translationY = graphicsLayer.density * trans
    }
}
