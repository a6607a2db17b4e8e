/*
 * Draws one rating star filled from the left by a fraction: the empty-star drawable is painted as
 * background and a horizontally clipped full-star drawable is painted over it. Setting percentage
 * clamps the value and requests a redraw, and onDraw turns it into the clip level. Either drawable
 * can be swapped at runtime through the setters.
 */
package com.oblera.trust.feature.profile.reputation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.oblera.trust.R
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class StarView : View {

    private lateinit var paint: Paint
    private lateinit var starFullDrawable: ClipDrawable
    private lateinit var starEmptyDrawable: Drawable

    var percentage = 0f
        set(value) {
            // Clamped to 0..1, so 1.4 becomes 1 and -0.2 becomes 0.
            field = min(1f, max(0f, value))
            invalidate()
        }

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
        // Both resources must resolve; the !! throws if getDrawable returns null.
        starEmptyDrawable = ContextCompat.getDrawable(context, R.drawable.trust_star_empty)!!
        starFullDrawable = ContextCompat.getDrawable(context, R.drawable.trust_star_full)!!.let {
            ClipDrawable(it, Gravity.START, ClipDrawable.HORIZONTAL)
        }

        paint = Paint()
        paint.isAntiAlias = true
        setWillNotDraw(false)

        // In the layout editor the star previews as fully filled.
        if (isInEditMode) {
            percentage = 1f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // At exactly 1 the background star is skipped; otherwise it is drawn first so the clipped
        // full star lands on top.
        if (percentage != 1f) {
            starEmptyDrawable.setBounds(0, 0, width, height)
            starEmptyDrawable.draw(canvas)
        }

        starFullDrawable.setBounds(0, 0, width, height)
        // ClipDrawable levels range from 0 (hidden) to 10000 (fully shown)
        starFullDrawable.level = (percentage * 10000).roundToInt()
        // With percentage 0.5 the level is 5000, so only the left half of the full star shows.
        starFullDrawable.draw(canvas)
    }

    fun setStarFull(@DrawableRes resId: Int) {
        starFullDrawable = ContextCompat.getDrawable(context, resId)!!.let {
            ClipDrawable(it, Gravity.START, ClipDrawable.HORIZONTAL)
        }
        invalidate()
    }

    fun setStarEmpty(@DrawableRes resId: Int) {
        starEmptyDrawable = ContextCompat.getDrawable(context, resId)!!
        invalidate()
    }
}
