/*
 * Builds and remembers chart layer objects in Compose. rememberLineCartesianLayer rebuilds its
 * layer only when the lines, stroke, fill or corner radius change, and its default stroke is made
 * with Paint.Cap.BUTT. rememberLineCartesianLayerModel rebuilds per series and axis position,
 * carrying the previous model's navigator into the new one through a remembered holder.
 */
package chart

import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import fj.DashboardSearchMapperState
import gj.FormViewModel
import gj.LeadFormViewModel
import hj.GalneMexSiretViewModel
import hj.AnimatedContainerLambda
import hj.BadgeBase
import hj.CancellationStatus
import hj.ColumnScope
import hj.ConfirmShippingContinuation
import hj.ObsaDexViewModel
import hj.ItemCoordinates
import hj.LineSeries
import padding.Holder
import padding.VerticalAlignment
import pricing2.PriceCurve
import Rd0.EmptyList
import app.mapping3.SurveyNavigator
import We.getValue
import We.setValue

public fun defaultLineStroke(): AnimatedContainerLambda = AnimatedContainerLambda(Paint.Cap.BUTT)

/**
 * Creates a [GalneMexSiretViewModel].
 *
 * @param lines the `Line`s to use for the layer.
 */
@Composable
public fun rememberLineCartesianLayer(
    lines: ColumnScope,
    stroke: CancellationStatus = defaultLineStroke(),
    fill: ItemCoordinates? = null,
    cornerRadius: BadgeBase = ConfirmShippingContinuation,
): GalneMexSiretViewModel {
    // A new formatter is created on every recomposition, but the layer captures only the one from
    // the composition where the keys last changed.
    val valueFormatter = FormViewModel.createDefault()
    return remember(lines, stroke, fill, cornerRadius) {
        GalneMexSiretViewModel(
            lines,
            stroke,
            fill,
            cornerRadius,
            VerticalAlignment.Top,
            valueFormatter
        )
    }
}

/**
 * Creates a [ObsaDexViewModel].
 */
@Composable
public fun rememberLineCartesianLayerModel(
    series: LineSeries,
    verticalAxisPosition: DashboardSearchMapperState? = null,
): ObsaDexViewModel {
    // Remembered without keys, so these stay the same object across recompositions and never by
    // themselves cause a rebuild below.
    val rangeProvider = remember { LeadFormViewModel }
    val drawingModelInterpolator = remember { PriceCurve().apply { this.points = EmptyList } }
    // The holder outlives recompositions, so the rebuild below can read the previous model before
    // replacing it.
    val holder = remember { Holder<ObsaDexViewModel?>(null) }
    var lineCartesianLayerWrapper: ObsaDexViewModel? by holder
    return remember(series, rangeProvider, verticalAxisPosition, drawingModelInterpolator) {
        // A previously built layer hands its navigator on to the new one.
        val layer = lineCartesianLayerWrapper?.let {
            ObsaDexViewModel(
                series,
                rangeProvider,
                verticalAxisPosition,
                drawingModelInterpolator,
                it.surveyNavigator
            )
        } ?: ObsaDexViewModel(
            series,
            rangeProvider,
            verticalAxisPosition,
            drawingModelInterpolator,
            SurveyNavigator(22)
        )
        // Stores the new model so the next rebuild can pass its navigator on.
        lineCartesianLayerWrapper = layer
        layer
    }
}
