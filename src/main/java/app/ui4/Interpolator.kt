/*
 * Defines a curve contract over knots together with a factory that picks an implementation by
 * mode. The file also holds a Compose empty-state caption and a mapper from tracking data to
 * analytics parameters. Callers read the curve at x as a single value, as values written into a
 * double or float array, or as derivatives written into an array. createInterpolator falls back to
 * the constant mode whenever there is only one knot.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.curves.ConstantInterpolator
import app.curves.PolylineInterpolator
import app.curves.SplineInterpolator
import app.notificationpreferences.ui.TextComponent
import parcel.tracking.ParcelTrackingData
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors
import kotlin.math.hypot

abstract class Interpolator {

    abstract fun getKnots(): DoubleArray

    abstract fun value(x: Double): Double

    /**
     * The results go into the caller's array, because these methods return nothing.
     */
    abstract fun valuesAt(
        x: Double,
        values: DoubleArray
    )

    abstract fun valuesAtFloat(
        x: Double,
        values: FloatArray
    )

    abstract fun derivativeAt(
        x: Double,
        out: DoubleArray
    )

    companion object {
        // time holds the knot positions and y holds one point per knot. The constant and polyline
        // branches read time[0] or y[0], so those arrays must not be empty.
        fun createInterpolator(
            mode: Int,
            time: DoubleArray,
            y: Array<DoubleArray>
        ): Interpolator {
            // A single knot always yields a constant curve.
            val effectiveMode = if (time.size == 1) 2 else mode

            // For example, mode 0 with three knots builds a spline. Mode 0 with one knot becomes
            // mode 2 and yields a constant curve at time[0] holding y[0]. Any mode other than 0 or
            // 2 builds a polyline.
            return when (effectiveMode) {
                0 -> SplineInterpolator(time, y)
                2 -> ConstantInterpolator().apply {
                    knot = time[0]
                    val y0 = y[0]
                    point = y0
                }
                else -> {
                    val dim = y[0].size
                    PolylineInterpolator().apply {
                        // The buffer length comes from the first point's dimension, so every row
                        // of y is expected to have that same length.
                        buffer = DoubleArray(dim)
                        knots = time
                        points = y
                        if (dim > 2) {
                            var last = 0.0
                            time.forEachIndexed { index, _ ->
                                val yAtX = y[index][0]
                                if (index > 0) {
                                    hypot(yAtX - last, yAtX - last)
                                }
                                last = yAtX
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun showEmptyState(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(vertical = Dimens.spacing)
    ) {
        val text = stringResource(id = R.string.similar_properties_empty)
        TextComponent(
            text = text,
            style = LocalAppTypography.current.caption, color = LocalThemeColors.current.secondaryText
        )
    }
}

/**
 * The keys are fixed analytics parameter names. Each value is copied straight from the tracking
 * data with no conversion.
 */
fun ParcelTrackingData.toAnalyticsParams() = mapOf(
    "project_name" to projectName,
    "step_name" to stepName,
    "action" to action,
    "action_value" to actionValue,
    "deal_exchange_type" to dealExchangeType,
    "path" to path
)
