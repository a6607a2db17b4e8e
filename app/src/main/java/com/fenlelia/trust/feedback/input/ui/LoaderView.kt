/*
 * A FrameLayout that holds an indeterminate ProgressBar stretched to fill it, with a colour that
 * can be changed. Each constructor creates the spinner with the platform progressBarStyle and then
 * calls initView. initView attaches the spinner and, when XML attributes are given, applies
 * trust_color through setColor.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.fenlelia.trust.feedback.R

class LoaderView : FrameLayout {

    private val progressBar: ProgressBar

    constructor(context: Context) : super(context) {
        // The val must be assigned in every constructor before initView, because initView adds
        // this bar to the layout.
        this.progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle)
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle)
        initView(attrs)
    }

    /**
     * defStyleAttr reaches only FrameLayout; initView reads trust_color with no default style, so
     * a theme style cannot supply it.
     */
    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle)
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val layoutParams = ViewGroup.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        progressBar.layoutParams = layoutParams

        addView(progressBar)

        // Code-only construction passes null attrs, so no colour is applied and the spinner keeps
        // its theme colour until setColor is called.
        attrs?.let {
            val attributes =
                context.theme.obtainStyledAttributes(it, R.styleable.TrustLoaderView, 0, 0)
            // The check keeps the fallback 0 from ever being used as a colour, which would make
            // the spinner invisible.
            if (attributes.hasValue(R.styleable.TrustLoaderView_trust_color)) {
                setColor(attributes.getColor(R.styleable.TrustLoaderView_trust_color, 0))
            }

            // The TypedArray must be released once it has been read.
            attributes.recycle()
        }
    }

    /**
     * SRC_IN keeps the drawable's alpha shape and replaces its colour, so each call overwrites the
     * previous tint.
     */
    fun setColor(@ColorInt color: Int) {
        progressBar.indeterminateDrawable.setColorFilter(
            color,
            PorterDuff.Mode.SRC_IN
        )
    }
}
