package fr.ixvator.ui.views.fab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import fr.ixvator.R
import fr.ixvator.common.utils.ConversionUtils

/**
 * FAB that morphs between a minimized and an expanded shape. By default it is [EXPANDED]
 */
open class ListingAnimatedFab : AppCompatButton, CoordinatorLayout.AttachedBehavior {

    /**
     * FAB animation will be done only when previous animation is finished
     */
    private var isMorphingInProgress = false

    /**
     * FAB state, by default it is [EXPANDED]
     */
    private var state = State.EXPANDED

    /**
     * FAB default state, by default it is [EXPANDED]
     */
    private var initialState = state

    enum class State {
        MINIMIZED, EXPANDED
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun isExpanded() = this.state == State.EXPANDED

    /**
     * Set the default FAB state when we create and show this FAB on UI.
     * @param initialState can be [fr.ixvator.ui.views.fab.ListingAnimatedFab.State.MINIMIZED] or [fr.ixvator.ui.views.fab.ListingAnimatedFab.State.EXPANDED]
     * @see State
     */
    fun setInitialState(initialState: State) {
        this.initialState = initialState
        // Sizes are fixed in dp here: 16dp margin, 56dp height and minimized width, 240dp expanded
        // width.
        val fabMargin = ConversionUtils.dpToPx(context.resources.displayMetrics, 16)
        val minimizedSize = ConversionUtils.dpToPx(context.resources.displayMetrics, 56)
        val expandedWidth = ConversionUtils.dpToPx(context.resources.displayMetrics, 240)
        val layoutParamsWidth = if (initialState == State.MINIMIZED) minimizedSize else expandedWidth
        // A minimized FAB sits at the bottom end, an expanded one centred at the bottom; toggle
        // computes its translation from this starting placement.
        val layoutParamsGravity = if (initialState == State.MINIMIZED) Gravity.END else Gravity.CENTER_HORIZONTAL
        // The height is always the minimized size, so only the width changes between states.
        val params = CoordinatorLayout.LayoutParams(layoutParamsWidth, minimizedSize)
        params.gravity = Gravity.BOTTOM or layoutParamsGravity
        params.setMargins(fabMargin, fabMargin, fabMargin, fabMargin)
        this.layoutParams = params
        // State is set directly without animation because this defines the starting layout.
        this.state = initialState
    }

    /**
     * Set the FAB drawable icon
     * @param drawable is a [DrawableRes]
     */
    fun setDrawableLeft(@DrawableRes drawable: Int) {
        this.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(context, drawable), null, null, null
        )
    }

    /**
     * Expand or minimize the FAB with resize animation
     * @param newState is the new FAB state, can be [fr.ixvator.ui.views.fab.ListingAnimatedFab.State.MINIMIZED] or [fr.ixvator.ui.views.fab.ListingAnimatedFab.State.EXPANDED]
     * @see isMorphingInProgress
     */
    fun toggle(newState: State) {
        // Requests during a running morph are dropped, not queued, so a state asked for
        // mid-animation is lost until the next call.
        if (!isMorphingInProgress && state != newState) {
            val rect = Rect()
            val point = Point()
            (this.parent as View).getGlobalVisibleRect(rect, point)
            val finalWidth: Float
            val tx: Float
            // Minimized FAB
            if (newState == State.EXPANDED) {
                finalWidth = ConversionUtils.dpToPx(context.resources.displayMetrics, 240).toFloat()
                    // When the layout started minimized at the end, the FAB is shifted left so its
                    // 240dp width ends up centred, keeping the 16dp margin in mind. When it
                    // started expanded, translation returns to 0.
                    tx =
                            if (initialState == State.MINIMIZED) -((rect.right / 2) - (finalWidth / 2) - ConversionUtils.dpToPx(context.resources.displayMetrics, 16)) else 0f
            } else {
                // Expanded FAB
                finalWidth = resources.getDimension(R.dimen.listing_fab_expanded_height)
                // When the layout started centred, shrinking shifts the FAB right toward the end,
                // offset by the parent's left position on screen.
                tx =
                        if (initialState == State.EXPANDED) (rect.right / 2) - (finalWidth / 2) - ConversionUtils.dpToPx(context.resources.displayMetrics, 16) - (point.x / 2) else 0f
            }

            val fabAnimator = ObjectAnimator.ofFloat(this, "translationX", tx)
            // Width animates from the current measured width, so a FAB not yet laid out (width 0)
            // grows from zero.
            val widthAnimator = ValueAnimator.ofInt(this.width, finalWidth.toInt())
            widthAnimator.addUpdateListener {
                val layoutParams = this.layoutParams
                // Reassigning layoutParams is what triggers a new layout pass for each animated
                // width.
                layoutParams.width = it.animatedValue as Int
                this.layoutParams = layoutParams
            }
            isMorphingInProgress = true
            // Clicks are blocked during the morph and restored only in onAnimationEnd.
            this.isClickable = false
            AnimatorSet().apply {
                duration = 400
                playTogether(widthAnimator, fabAnimator)
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // State changes only at the end, so isExpanded reports the old state while
                        // animating.
                        state = if (newState == State.MINIMIZED) State.MINIMIZED else State.EXPANDED
                        isMorphingInProgress = false
                        this@ListingAnimatedFab.isClickable = true
                    }
                })
                start()
            }
        }
    }

    /**
     * Every FAB gets this behavior unless a behavior is set explicitly in its layout params.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<out ListingAnimatedFab> = ExtendedFabBehavior(context)

    private companion object
}
