/*
 * Draws a row of dot indicators over the bottom of a RecyclerView, one dot per adapter item, with
 * a single highlighted dot that follows horizontal scrolling. onDrawOver centres the row, draws
 * every dot in the inactive colour, then asks the layout manager for the first visible position.
 * It turns that item's left edge into a scroll fraction and eases it through the interpolator; the
 * result decides whether the highlight sits on that item's dot or the next one. The one Paint is
 * recoloured before each pass, so the inactive pass must come first for the highlight to end up on
 * top.
 */
package fr.ixvator.libraries.landingdesign.customerreview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import fr.ixvator.design.R
import kotlin.math.max

/**
 * The layout manager must be the same instance the RecyclerView uses, because the first visible
 * position and its view are read from it.
 */
internal class DotIndicatorDecoration(
    context: Context,
    private val layoutManager: RecyclerView.LayoutManager
) : RecyclerView.ItemDecoration() {

    private val colorActive = ContextCompat.getColor(context, R.color.design_internal_black)
    private val colorInactive = ContextCompat.getColor(context, R.color.design_internal_grey)

    /**
     * Dimension pixels converted to Float so they combine directly with canvas coordinates.
     */
    private val indicatorSize =
        context.resources.getDimensionPixelSize(fr.ixvator.libraries.landingdesign.R.dimen.landing_carousel_review_dot_size)
            .toFloat() // Radius used to draw the indicators
    private val indicatorPadding =
        context.resources.getDimensionPixelSize(fr.ixvator.libraries.landingdesign.R.dimen.landing_carousel_review_dot_spacing)
            .toFloat() // Spacing between neighbouring circles
    private val interpolator = AccelerateDecelerateInterpolator() // Use an AccelerateDecelerate to smooth the drawing progress
    /**
     * Shared by both drawing passes; each pass sets its colour before drawing.
     */
    private val paint by lazy {
        Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Dots take indicatorSize each and gaps sit only between neighbours, e.g. 5 items, size 8
        // and padding 4 give 8*5 + 4*4 = 56; with no items the max keeps the gap count at 0
        // instead of -1.
        val totalLength = indicatorSize * (parent.adapter?.itemCount ?: 0) + indicatorPadding * max(0, (parent.adapter?.itemCount ?: 0) - 1)
        // Continuing the example, a 400 px wide parent gives (400 - 56) / 2 = 172 as the row's
        // starting X.
        val paddingBetweenIndicators =
            (parent.width - totalLength) / 2f // start from a center aligned indicator row
        val indicatorPositionY =
            parent.height - indicatorPadding // draw the indicator row in the bottom of the RecyclerView

        // First draw all of the inactiveIndicators so they're underneath any active indicators
        drawInactiveIndicators(
            canvas,
            paddingBetweenIndicators,
            indicatorPositionY,
            parent.adapter?.itemCount ?: 0
        )

        // For any other layout manager only the inactive dots are drawn and no highlight is shown.
        val firstItem = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is FlexboxLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            else -> return
        }
        // -1 means no item is visible, so there is nothing to highlight.
        if (firstItem == -1) return

        // Judge amount scrolled for item
        val firstItemView = layoutManager.findViewByPosition(firstItem)
        val scrolledLength = firstItemView?.left ?: 0
        val itemLength = firstItemView?.width ?: 0
        // A card scrolled left by 150 px with a width of 300 px gives 150 / 300 = 0.5 of the way
        // to the next item.
        val itemDistancePercent = (scrolledLength * -1f) / itemLength

        // AccelerateDecelerateInterpolator maps 0.5 to 0.5, so the 0.5 threshold in drawHighlights
        // still falls at half an item scrolled.
        val highlightProgress = interpolator.getInterpolation(itemDistancePercent)

        drawHighlights(
            canvas,
            paddingBetweenIndicators,
            indicatorPositionY,
            firstItem,
            highlightProgress
        )
    }

    /**
     * Dot i is centred at indicatorStartX plus i steps of dot size plus padding, all on the same
     * Y.
     */
    private fun drawInactiveIndicators(
        canvas: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        paint.color = colorInactive
        val itemWidth = indicatorSize + indicatorPadding

        // Draw all the inactive indicators.
        for (i in 0 until itemCount) {
            val inactiveIndicatorStartX = indicatorStartX + (itemWidth * i)
            canvas.drawCircle(inactiveIndicatorStartX, indicatorPosY, indicatorSize, paint)
        }
    }

    /**
     * The highlight is drawn with the same radius and step as the inactive dots so it covers one
     * of them exactly.
     */
    private fun drawHighlights(
        canvas: Canvas,
        highlightStartX: Float,
        highlightPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        paint.color = colorActive
        val itemWidth = indicatorSize + indicatorPadding

        // Position of the dot for the first visible item
        val highlightUpperLimit = highlightStartX + highlightPosition * itemWidth

        // Calculate the highlight position based on the progress and itemWidth
        // once progress reaches 0.5, highlight the next dot instead
        val highlightPosition = if (progress >= 0.5) {
            highlightUpperLimit + itemWidth
        } else {
            highlightUpperLimit
        }

        canvas.drawCircle(highlightPosition, highlightPosY, indicatorSize, paint)
    }

    /**
     * Every item gets top and bottom offsets equal to the dot radius, reserving space in the row
     * height.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = indicatorSize.toInt()
        outRect.top = indicatorSize.toInt()
    }
}
