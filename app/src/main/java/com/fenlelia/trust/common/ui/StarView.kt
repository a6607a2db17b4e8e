/*
 * Draws a single star filled from the start edge by a fraction. An empty-star drawable is painted
 * across the whole view, then a horizontally clipped full-star drawable is painted over it. The
 * fill is held in percentage, whose setter redraws, and either drawable can be replaced at run
 * time.
 */
package com.fenlelia.trust.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat

import com.fenlelia.trust.common.R

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class StarView : View {
    var percentage: Float = 0f
        set(value) {
            field = min(1f, max(0f, value))
            invalidate()
        }
    private lateinit var starFullDrawable: ClipDrawable
    private lateinit var starEmptyDrawable: Drawable
    private lateinit var paint: Paint

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        starEmptyDrawable = ContextCompat.getDrawable(context, R.drawable.trust_star_empty)!!
        starFullDrawable = ClipDrawable(
            ContextCompat.getDrawable(context, R.drawable.trust_star_full)!!,
            Gravity.START,
            ClipDrawable.HORIZONTAL
        )
        paint = Paint().apply { isAntiAlias = true }
        setWillNotDraw(false)

        // Layout previews show a fully filled star.
        if (isInEditMode) {
            percentage = 1f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A full star covers the empty one entirely, so the empty drawable is skipped.
        if (percentage != 1f) {
            starEmptyDrawable.setBounds(0, 0, width, height)
            starEmptyDrawable.draw(canvas)
        }

        starFullDrawable.setBounds(0, 0, width, height)
        // ClipDrawable levels run from 0 to 10000. For example, 0.35 gives 3500, so the start-side
        // 35% of the full star shows over the empty one.
        starFullDrawable.level = (percentage * 10000).roundToInt()
        starFullDrawable.draw(canvas)
    }

    fun setStarFull(drawable: Drawable) {
        // Wraps the new drawable the same way init does, so level-based clipping keeps working.
        starFullDrawable = ClipDrawable(
            drawable,
            Gravity.START,
            ClipDrawable.HORIZONTAL
        )
        invalidate()
    }

    fun setStarEmpty(drawable: Drawable) {
        starEmptyDrawable = drawable
        invalidate()
    }
}
