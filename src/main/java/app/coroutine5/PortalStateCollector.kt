package app.coroutine5

import app.canvas.CartesianChartRenderer
import chart.extras.ModelExtras
import chart.state.RendererHolder

/**
 * Passes each model and progress value to the renderer held by [eventFlow].
 *
 * @param eventFlow holder of the renderer that processes the values
 */
internal class PortalStateCollector(
    private val eventFlow: RendererHolder
) : suspend (ModelExtras, Float) -> Unit {

    /**
     * The renderer is read on every call, so a replaced renderer is picked up. It must be a
     * CartesianChartRenderer or the cast throws.
     */
    override suspend fun invoke(model: ModelExtras, progress: Float) {
        (eventFlow.value as CartesianChartRenderer).processLayers(model, progress)
    }
}
