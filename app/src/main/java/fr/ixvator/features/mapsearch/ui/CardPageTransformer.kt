package fr.ixvator.features.mapsearch.ui

import android.view.View
import androidx.annotation.Px
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import kotlin.math.absoluteValue

/**
 * Positions, scales and fades pager cards as they scroll; null alpha or scale ranges disable that
 * effect.
 */
class CardPageTransformer(
    /** Horizontal spacing between two cards in [Px]. */
    @Px private val spacing: Float,
    /** Depth of the stripe revealed when the page is non-peekable. */
    @Px private val peeking: Float,
    /** Controls for how much the card content fades out while scrolling. */
    private val alpha: ClosedFloatingPointRange<Float>?,
    /** Controls for how much the page scales while scrolling. */
    private val scale: ClosedFloatingPointRange<Float>?,
) : ViewPager2.PageTransformer {
    /** View contract for transforming cards. */
    interface Transformable {
        /** The card of the view. */
        fun card(): MaterialCardView

        /** The content section of the card. **/
        fun cardContent(): View

        /** Whether the view is peekable or not. */
        fun isPeekable(): Boolean
    }

    override fun transformPage(page: View, position: Float) {
        // Pages must implement Transformable, otherwise the transform throws.
        require(page is Transformable)
        page.scale(position)
        page.alpha(position)
        page.translation(position)
    }

    private fun <P> P.scale(position: Float) where P : View, P : Transformable {
        val safeScale = scale ?: return
        // Distance from centre, capped at one page: position 0 gives the range start, ±1 or beyond
        // gives its end.
        val delta = position.absoluteValue.coerceIn(minimumValue = 0f, maximumValue = 1f)
        val scaleFactor = lerp(safeScale, delta)
        // Scaling pivots on the bottom centre, so cards shrink towards their baseline.
        pivotX = 0.5f * width
        pivotY = height.toFloat()
        scaleX = scaleFactor
        scaleY = scaleFactor
    }

    private fun <P> P.alpha(position: Float) where P : View, P : Transformable {
        val safeAlpha = this@CardPageTransformer.alpha ?: return
        val delta = position.absoluteValue.coerceIn(minimumValue = 0f, maximumValue = 1f)
        val alphaFactor = lerp(safeAlpha, delta)
        // Only the content fades; the card itself keeps full opacity.
        cardContent().alpha = alphaFactor
    }

    private fun <P> P.translation(position: Float) where P : View, P : Transformable {
        // Shifts neighbours inward by the space around the card; non-peekable pages move an extra
        // peeking amount so only a stripe shows.
        translationX = -position * (width - card().width - spacing + if (isPeekable()) 0f else peeking)
    }

    /**
     * Linear interpolation, for example range 0.8..1 with fraction 0.5 gives 0.9.
     */
    private fun lerp(range: ClosedFloatingPointRange<Float>, fraction: Float): Float =
        range.start + fraction * (range.endInclusive - range.start)
}
