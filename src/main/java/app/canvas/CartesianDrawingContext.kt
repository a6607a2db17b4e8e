/*
 * Carries everything one chart measure or draw pass needs: canvas bounds, density, layout
 * direction, model, ranges, the scroll and zoom switches, the layout and scale settings and a
 * cache store. It also converts sp and dp values to pixels.
 */
package app.canvas

import android.graphics.RectF
import app.layers.LayerLayout
import padding.ScaleMeasurer
import app.layout.ScaleSpec
import app.models.ChartModel
import app.models.ChartRanges
import app.stores.CacheStore
import app.stores.ValueStore
import java.util.LinkedHashMap

public class CartesianDrawingContext(
    canvasBounds: RectF,
    density: Float,
    valueStore: ValueStore,
    isLtr: Boolean,
    spToPx: (Float) -> Float,
    model: ChartModel,
    ranges: ChartRanges,
    isScrollEnabled: Boolean,
    isZoomEnabled: Boolean,
    layerLayout: LayerLayout,
    scaleSpec: ScaleSpec,
    cacheStore: CacheStore,
) : DrawScope, ScaleMeasurer {
    public val spToPxFunction: (Float) -> Float = spToPx
    override val cacheStore: CacheStore = cacheStore
    override val canvasBounds: RectF = canvasBounds
    override val density: Float = density
    override val valueStore: ValueStore = valueStore
    override val isLtr: Boolean = isLtr
    override val model: ChartModel = model
    override val ranges: ChartRanges = ranges
    override val isScrollEnabled: Boolean = isScrollEnabled
    override val isZoomEnabled: Boolean = isZoomEnabled
    override val layerLayout: LayerLayout = layerLayout
    override val scaleSpec: ScaleSpec = scaleSpec

    public override fun spToPx(sp: Float): Float = spToPxFunction(sp)

    /**
     * Example: density 2.75 and dp 10 give 27.5, which dpToPxInt truncates to 27.
     */
    public override fun dpToPx(dp: Float): Float = density * dp

    public override fun dpToPxInt(dp: Float): Int = dpToPx(dp).toInt()

    override val layoutDirectionMultiplier: Int
        get() = if (isLtr) 1 else -1

    public override fun reset() {
        // Moves the current cache to previous and starts a fresh empty current map, dropping the
        // old previous; two resets in a row leave both maps empty.
        cacheStore.previous = cacheStore.current
        cacheStore.current = LinkedHashMap()
    }
}
