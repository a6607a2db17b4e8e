/*
 * Renders a cartesian chart from an ordered list of layers plus four axes held in an AxisManager,
 * with the top axis set to null at construction. The measuring pass and the drawing pass both run
 * through forEachLayerModel, which pairs each layer with a model taken from the chart model and
 * hands the pair to a reusable consumer object; the two passes differ only in which consumer they
 * load first. transform animates every layer in turn, and equality and hashing are defined over
 * the configuration fields and axes rather than over the scratch objects each instance creates.
 */
package app.canvas

import android.graphics.Canvas
import android.graphics.RectF
import androidx.camera.core.impl.c_2
import androidx.viewpager2.widget.j_2
import app.axes.AxisManager
import app.axes.ChartAxis
import app.axes.HorizontalChartAxis
import app.axes.VerticalChartAxis
import app.callbacks.ChartCallback
import app.consumers.DrawingConsumer
import app.handlers.ChartHandler
import app.hashing.HashMixer
import app.layers.CartesianChartRendererDrawing
import app.layers.ChartLayer
import app.layers.ColumnLayer
import app.layers.LayerDimensions
import app.layers.LayerInsets
import app.layers.LineLayer
import app.markers.MarkerSettings
import app.measure.MeasureHelper
import app.models.ChartModel
import app.models.ColumnLayerModel
import app.models.LineLayerModel
import app.presets.ChartPreset
import app.state.SharedState
import app.stores.ValueStore
import com.google.android.gms.internal.ads.Iu_2
import fr.ixvator.features.dashboardproads.ui.details.DetailsChartLayer
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.UUID

public class CartesianChartRenderer(
    layers: Array<ChartLayer>,
    startAxis: VerticalChartAxis,
    endAxis: ChartAxis,
    bottomAxis: HorizontalChartAxis,
    marker: DetailsChartLayer,
    markerSettings: MarkerSettings,
    markerCallback: ChartCallback,
    fadingEdges: ScrollFadeDecoration?,
    decorations: List<Any>,
    xStepCallback: ChartCallback,
    id: UUID,
    selectedIndex: Int?,
    extras: LinkedHashMap<Any, Any>,
    initialIndex: Int?,
) : CartesianChartRendererDrawing<ChartModel> {
    public val marker: DetailsChartLayer = marker
    public val markerSettings: MarkerSettings = markerSettings
    public val markerCallback: ChartCallback = markerCallback
    public val fadingEdges: ScrollFadeDecoration? = fadingEdges
    public val decorations: List<Any> = decorations
    public val xStepCallback: ChartCallback = xStepCallback
    public val id: UUID = id
    public var selectedIndex: Int? = selectedIndex
    public val extras: LinkedHashMap<Any, Any> = extras
    public val initialIndex: Int? = initialIndex
    public val insets: LayerInsets = LayerInsets()
    public val canvas: Canvas = Canvas()
    public val axisManager: AxisManager = AxisManager()
    public val layerMap: TreeMap<Any, Any> = TreeMap()
    public val handler: ChartHandler = ChartHandler(29, this)
    public val sharedState: SharedState = SharedState('\u0000', 25)
    public val scrollHelper: j_2 = j_2()
    public val drawingConsumer: DrawingConsumer = DrawingConsumer(21, false)
    public val measuringConsumer: Iu_2 = Iu_2()
    public val measureHelper: MeasureHelper = MeasureHelper(27, false)
    public val bounds: RectF = RectF()
    public val layers: List<ChartLayer> = layers.toList()
    /**
     * sortedLayerMap is the same TreeMap instance as layerMap, so a change made through either
     * name shows in both.
     */
    public val sortedLayerMap: TreeMap<Any, Any> = layerMap

    init {
        // Fills the axis slots in the order start, top, end, bottom, each through its delegate
        // with the matching entry of axisProperties; the top slot gets null.
        val axisProperties = AxisManager.axisProperties
        axisManager.startAxisDelegate.assign(axisProperties[0], axisManager, startAxis)
        axisManager.topAxisDelegate.assign(axisProperties[1], axisManager, null)
        axisManager.endAxisDelegate.assign(axisProperties[2], axisManager, endAxis)
        axisManager.bottomAxisDelegate.assign(axisProperties[3], axisManager, bottomAxis)
    }

    override fun updateDimensions(
        context: DrawScope,
        insets: LayerInsets,
        layerDimensions: LayerDimensions,
        model: ChartModel,
    ) {
        val currentModel = context.model
        // The single drawingConsumer is reused for every call and its fields are overwritten
        // before the walk, so two passes must not run on it at the same time; the model walked is
        // context.model.
        val consumer = drawingConsumer
        consumer.context = context
        consumer.dimensions = layerDimensions
        consumer.insets = insets
        forEachLayerModel(currentModel, consumer)
    }

    override fun updateHeight(context: DrawScope, insets: LayerInsets, height: Float, model: ChartModel) {
        val currentModel = context.model
        // Same pattern as updateDimensions, but loads the shared measuring consumer with the
        // context, insets and height.
        val consumer = measuringConsumer
        consumer.b = context
        consumer.c = insets
        consumer.a = height
        forEachLayerModel(currentModel, consumer)
    }

    // Hands each layer the first not yet used model of its kind.
    public fun forEachLayerModel(model: ChartModel, consumer: LayerModelConsumer) {
        // Works on a copy, so the chart model's own list keeps its contents. Example: layers
        // Column, Line, Column with models L1, C1 give C1 to the first column, L1 to the line and
        // null to the second column, because a layer with no model left still gets a call. Any
        // other layer type throws IllegalArgumentException after the earlier layers have already
        // been handed their models.
        val models = model.layerModels.toMutableList()
        for (layer in layers) {
            when (layer) {
                is ColumnLayer -> {
                    val layerModel = models.filterIsInstance<ColumnLayerModel>().firstOrNull()
                    consumer.accept(layerModel, layer)
                    if (layerModel != null) models.remove(layerModel)
                }
                is LineLayer -> {
                    val layerModel = models.filterIsInstance<LineLayerModel>().firstOrNull()
                    consumer.accept(layerModel, layer)
                    if (layerModel != null) models.remove(layerModel)
                }
                else -> throw IllegalArgumentException("Unexpected `CartesianLayer` implementation.")
            }
        }
    }

    public suspend fun transform(store: ValueStore, fraction: Float) {
        // Layers are transformed one after another in list order; each suspending call finishes
        // before the next layer starts.
        for (layer in layers) {
            layer.transform(store, fraction)
        }
    }

    override fun equals(other: Any?): Boolean =
        when {
            // Compares id, marker, settings, both callbacks, the fade decoration, decorations,
            // layers and the four axes; selectedIndex, extras, initialIndex and the helper objects
            // play no part.
            this === other -> true
            other !is CartesianChartRenderer -> false
            id != other.id -> false
            marker != other.marker -> false
            markerSettings != other.markerSettings -> false
            markerCallback != other.markerCallback -> false
            fadingEdges != other.fadingEdges -> false
            decorations != other.decorations -> false
            xStepCallback != other.xStepCallback -> false
            layers != other.layers -> false
            axisManager.endAxis != other.axisManager.endAxis -> false
            axisManager.bottomAxis != other.axisManager.bottomAxis -> false
            axisManager.topAxis != other.axisManager.topAxis -> false
            else -> axisManager.startAxis == other.axisManager.startAxis
        }

    override fun hashCode(): Int {
        // Folds the same fields that equals compares, in the same order, so equal renderers give
        // equal hashes; a null fade decoration or a null axis adds 0, and id is added last without
        // a factor.
        val markerHash = marker.hashCode() * 31
        val settingsHash = HashMixer.mixObject((markerSettings.hashCode() + markerHash) * 31, markerCallback, 961)
        val fade = fadingEdges
        val layersHash = c_2.f(
            HashMixer.mixObject(
                c_2.f((settingsHash + (fade?.hashCode() ?: 0)) * 31, 961, decorations),
                xStepCallback,
                31,
            ),
            31,
            layers,
        )
        val axes = axisManager
        var result = (layersHash + (axes.endAxis?.hashCode() ?: 0)) * 31
        result = (result + (axes.bottomAxis?.hashCode() ?: 0)) * 31
        result = (result + (axes.topAxis?.hashCode() ?: 0)) * 31
        result = (result + (axes.startAxis?.hashCode() ?: 0)) * 31
        return id.hashCode() + result
    }

    public companion object {
        @JvmField
        public val DEFAULT_PRESET: ChartPreset = ChartPreset(21)
    }
}
