package fr.ixvator.design.skeleton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import fr.ixvator.design.R

/**
 * A grey placeholder bar standing for content that is still loading: as wide as its parent gives,
 * [heightRes] high, [marginTopRes] below the view above, its corners rounded by [radiusRes] or,
 * with [RADIUS_ROUND], fully. Written from its subclasses (the `SkeletonTypography*` shapes).
 */
abstract class SkeletonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    @get:DimenRes
    abstract val marginTopRes: Int

    @get:DimenRes
    abstract val heightRes: Int

    /** A dimen resource, or [RADIUS_ROUND] for round ends. */
    abstract val radiusRes: Int

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.design_internal_grey)
    }
    private val rect = RectF()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val marginTop = resources.getDimensionPixelSize(marginTopRes)
            if (params.topMargin != marginTop) {
                params.topMargin = marginTop
                layoutParams = params
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resources.getDimensionPixelSize(heightRes)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        val radius = if (radiusRes == RADIUS_ROUND) {
            height / 2f
        } else {
            resources.getDimension(radiusRes)
        }
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    companion object {
        /** Corner radius of half the height: a bar with round ends. */
        const val RADIUS_ROUND: Int = -1
    }
}
