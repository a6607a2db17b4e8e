/*
 * Provides two draw callbacks for timeline and slider visuals. TimelineDrawer runs in the cache
 * phase. It builds a rounded full-width bar path and hands it, with the colors and states, to a
 * Badge whose draw runs behind content. SliderTrackDrawer draws a full-width inactive track, then
 * an active track from the start edge to the value's fraction, then a white dot at each tick
 * fraction. Start and end are swapped for right-to-left layouts.
 */
package app.timeline

import androidx.compose.runtime.State
import app.geometry.PositionCalculator
import app.slider.SliderValueState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import fr.ixvator.libraries.bdcui.compose.timeline.TimelineStepAnimationState
import ui.slider.SliderDimens

private class TimelineDrawer(
    private val animationState: TimelineStepAnimationState,
    private val startColor: Color,
    private val endColor: Color,
    private val composeState: State
) : Function1<CacheDrawScope, DrawResult> {

    override fun invoke(cacheScope: CacheDrawScope): DrawResult {
        // Rounded bar centred vertically, lineWidth above and below the middle
        val badge = Badge(
            Path().apply {
                // The bar is 2 × lineWidth tall with corner radius lineWidth; for lineWidth 4px on
                // a 40px-tall area, top is 16 and bottom 24.
                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = cacheScope.size.center.y - animationState.lineWidth,
                        right = cacheScope.size.width,
                        bottom = cacheScope.size.center.y + animationState.lineWidth,
                        cornerRadius = CornerRadius(animationState.lineWidth)
                    )
                )
            },
            startColor,
            endColor,
            animationState,
            composeState
        )
        // The path is built in the cache block, so later draws reuse it until the size or a state
        // read there changes.
        return cacheScope.onDrawBehind(badge::draw)
    }
}

private class SliderTrackDrawer(
    private val tickFractions: FloatArray,
    private val sliderState: SliderValueState,
    private val inactiveTrackColor: Color,
    private val activeTrackColor: Color
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        val valueRange = sliderState.valueRange
        val value = sliderState.value
        val rangeStart = valueRange.start
        val rangeEnd = valueRange.endInclusive
        val coercedValue = value.coerceIn(valueRange.start, valueRange.endInclusive)
        val rangeSize = rangeEnd - rangeStart
        // The value is clamped into the range first, so range 0..10 with value 12 gives 1 and
        // value 2.5 gives 0.25; an empty range yields 0 instead of dividing by zero.
        val fraction = (if (rangeSize == 0f) 0f else (coercedValue - rangeStart) / rangeSize).coerceIn(0f, 1f)
        val tickColor = Color.White
        val isRtl = drawScope.layoutDirection == LayoutDirection.Rtl
        val sliderLeft = Offset(0f, drawScope.center.y)
        val sliderRight = Offset(drawScope.size.width, drawScope.center.y)
        // The track starts on the right in RTL layouts
        val sliderStart = if (isRtl) sliderRight else sliderLeft
        val sliderEnd = if (isRtl) sliderLeft else sliderRight
        // Dp dimensions are converted to pixels with the scope's density.
        val tickSize = with(drawScope) { SliderDimens.TickSize.toPx() }
        val trackStrokeWidth = with(drawScope) { SliderDimens.TrackHeight.toPx() }
        // Drawn first so the active line below paints over it.
        drawScope.drawLine(inactiveTrackColor, sliderStart, sliderEnd, trackStrokeWidth, StrokeCap.Square)
        // Interpolates from start toward end; for width 200 in RTL, start x is 200 and end x is 0,
        // so fraction 0.25 gives x = 150 and the active part grows from the right.
        val activeEnd = Offset((sliderEnd.x - sliderStart.x) * fraction + sliderStart.x, drawScope.center.y)
        val activeStart = Offset((sliderEnd.x - sliderStart.x) * 0f + sliderStart.x, drawScope.center.y)
        drawScope.drawLine(activeTrackColor, activeStart, activeEnd, trackStrokeWidth, StrokeCap.Square)
        for (tick in tickFractions) {
            val outsideFraction = tick > fraction || tick < 0f
            // Ticks use the same start and end points, so their positions mirror in RTL as the
            // track does.
            val tickX = PositionCalculator.interpolate(tick, sliderStart, sliderEnd).x
            drawScope.drawCircle(tickColor, tickSize / 2f, Offset(tickX, drawScope.center.y))
        }
    }
}
