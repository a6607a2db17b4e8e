/*
 * Holds a zoom value kept between zero and the limit in zoomFactor, and animates it toward a
 * computed target. updateCamera needs focus, anchor and bounds set beforehand. The mutex it hands
 * to the animation applies any delta through setZoom. setZoom clamps the value and pushes each
 * real change to zoomEvents.
 */
package app.coroutine5

import android.graphics.RectF
import androidx.compose.runtime.mutableFloatStateOf
import animation.MotionSpec
import canvas.RenderContext
import app.canvas.ScaleRule
import app.canvas.ZeroScale
import flow.EventFlows
import gestures.DeltaAnimations
import gestures.DeltaState
import layout.LayerDimensions
import model.ModelSnapshot
import app.platform2.PlatformAdapter
import app.ui4.IntentFactory

 class MapCameraState(
    val source: ZeroScale,
    val projection: ScaleRule,
    val density: PlatformAdapter,
    val animationSpec: MotionSpec,
    initialZoomLevel: Float,
    var animating: Boolean,
) {

    /**
     * Starts at 0, so until it is set every zoom is clamped to exactly 0.
     */
    val zoomFactor = mutableFloatStateOf(0f)

    var focus: RenderContext? = null
    var anchor: LayerDimensions? = null
    var bounds: RectF? = null

    suspend fun updateCamera(
        currentOrigin: ModelSnapshot,
        targetOrigin: ModelSnapshot
    ) {
        // A failed check or any unset field makes the call a silent no-op.
        if (!density.shouldAnimate(currentOrigin, targetOrigin)) return
        val scale = focus ?: return
        val factor = anchor ?: return
        val paddingVector = bounds ?: return

        DeltaAnimations.animateBy(
            mutex,
            IntentFactory.resolveLayerValue(
                projection,
                scale,
                factor,
                paddingVector,
                zoomFactor.floatValue,
                zoom,
            ),
            animationSpec,
        )
    }

    val zoom: Float
        get() = zoomLevel.floatValue

    val zoomEvents = EventFlows.create(
        1,
        5,
        null,
    )
    val mutex = DeltaState { delta: Float ->
        val previous = zoom
        setZoom(previous + delta)
        // Returns the change actually applied after clamping: at zoom 180 with limit 200, a delta
        // of 50 returns 20.
        zoom - previous
    }
    val enabled = true

    val zoomLevel = mutableFloatStateOf(initialZoomLevel)

    // Clamps the zoom between 0 and the current limit (whatever its sign) and reports the applied change.
    fun setZoom(value: Float) {
        val oldZoom = zoom
        val limit = zoomFactor.floatValue
        // With a limit of -200, a value of 50 becomes 0 and -300 becomes -200.
        val bound = value.coerceIn(
            if (limit > 0f) 0f..limit else limit..0f,
        )

        zoomLevel.floatValue = bound


        if (zoom != oldZoom) {
            // Pushed as old minus new, the negative of the applied delta, and only when the value
            // really changed.
            val change = oldZoom - zoom

            zoomEvents.push(change)
        }
    }
}
