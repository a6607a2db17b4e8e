/*
 * Implements ChartMarker with every hook as a no-op. The margin updates and all draw methods
 * return Unit without touching the context, targets or model. A chart using this marker therefore
 * keeps its measured margins and gets nothing drawn from it.
 */
package fr.ixvator.features.dashboardproads.ui.details

import chartcontext.DrawingContext
import chartcontext.MeasuringContext
import chartmarker.ChartMarker
import chartmarker.LayerDimensions
import chartmarker.LayerMargins
import chartmodel.ChartModel

class DetailsChartLayer(val variant: Int) : ChartMarker {
    /**
     * Leaves layerMargins exactly as passed, including when it is null.
     */
    override fun updateLayerMargins(
        context: MeasuringContext,
        layerMargins: LayerMargins?,
        layerDimensions: LayerDimensions,
        model: ChartModel,
    ) = Unit

    override fun updateHorizontalLayerMargins(
        context: MeasuringContext,
        layerMargins: LayerMargins?,
        layerHeight: Float,
        model: ChartModel,
    ) = Unit

    fun drawUnderLayers(context: DrawingContext, targets: List<*>) = Unit

    fun drawOverLayers(context: DrawingContext, targets: List<*>) = Unit

    private fun drawUnderChart(context: DrawingContext, targets: List<*>) = Unit

    private fun drawOverChart(context: DrawingContext, targets: List<*>) = Unit

    private fun drawUnderMarker(context: DrawingContext, targets: List<*>) = Unit

    private fun drawOverMarker(context: DrawingContext, targets: List<*>) = Unit
}
