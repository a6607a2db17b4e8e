/*
 * A single tappable rating choice. Its icon cross-fades between an unselected and a selected
 * drawable through a two-layer TransitionDrawable, and it shrinks when unselected. setup must run
 * before setSelected or setSize, because setSelected casts the icon's drawable to
 * TransitionDrawable. It also builds the initial scale. stateSelected records the current state so
 * each call knows whether to run the transition forward, run it in reverse, or leave it alone. An
 * optional subtitle and an oval ring give click feedback, and playClickBackgroundAnimation
 * animates that ring.
 */
package com.fenlelia.trust.feedback.input.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.fenlelia.trust.common.util.trustAsRasterisedIfVector
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustGetThemeColorAttribute
import com.fenlelia.trust.common.util.trustGetThemeDimensionAttribute
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.RatingButtonConfig

internal class RatingButton : RelativeLayout {
    private val iconView by trustBind<ImageView>(R.id.rating_icon)
    private val subtitleView by trustBind<TextView>(R.id.subtitle)
    private val animationView by trustBind<ImageView>(R.id.animation_image)

    /**
     * Mirrors which transition layer is showing, so it must change only through setSelected.
     */
    var stateSelected = false
        private set

    /**
     * All three constructors inflate the same layout and allow children, such as the animation
     * ring, to draw outside their bounds.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.trust_rating_button_layout, this, true)
        clipChildren = false
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.trust_rating_button_layout, this, true)
        clipChildren = false
        isClickable = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        LayoutInflater.from(context).inflate(R.layout.trust_rating_button_layout, this, true)
        clipChildren = false
        isClickable = true
    }

    /**
     * Setup rating button views.
     *
     * @param config The configuration of the button.
     * @param rating The rating that this button represents.
     * @param maxRating The maximum rating that can be achieved (i.e. the total number of ratings).
     */
    fun setup(config: RatingButtonConfig, rating: Int, maxRating: Int) {
        // If no selected icon is configured, the selected state reuses a tinted copy of the
        // unselected icon.
        val shouldTintSelectedIcon = config.selectedDrawable == null
        var unselectedDrawable = config.unselectedDrawable
        // mutate gives the copy its own state, so the tint does not spread to the shared
        // unselected drawable. constantState must be non-null, or the !! throws.
        var selectedDrawable = config.selectedDrawable ?: config.unselectedDrawable.constantState!!.newDrawable().mutate()

        if (shouldTintSelectedIcon) {
            // The theme must define trust_ratingButtonColor, or the !! throws.
            val tintColor = context.trustGetThemeColorAttribute(R.attr.trust_ratingButtonColor)!!
            selectedDrawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        }

        // Layer 0 is the unselected icon and layer 1 the selected one. startTransition fades
        // toward layer 1 and reverseTransition fades back.
        val transitionDrawable = TransitionDrawable(
            arrayOf(
                unselectedDrawable.trustAsRasterisedIfVector(resources),
                selectedDrawable.trustAsRasterisedIfVector(resources),
            ),
        )

        iconView.setImageDrawable(transitionDrawable)
        subtitleView.trustVisible(config.subtitle != null)
        subtitleView.text = config.subtitle
        animationView.setImageDrawable(createAnimationDrawable())

        iconView.contentDescription =
            resources.getString(R.string.trust_content_desc_rating_rate, rating, maxRating)
        // stateSelected is still false here, so no transition runs. This call only applies the
        // unselected scale without animation.
        setSelected(selected = false, animate = false)
    }

    /**
     * Sets the selected state of the view.
     *
     * @param selected True to mark it as selected, false to mark it as deselected.
     * @param animate Whether the transition should be animated.
     */
    fun setSelected(selected: Boolean, animate: Boolean) {
        // The transition runs only on a real change. A repeated call never re-fades an icon that
        // already shows the right layer.
        val hasStateChanged = stateSelected != selected
        stateSelected = selected

        // A duration of 0 switches layers at once.
        val animationDuration = if (animate) ANIMATION_DURATION else 0
        val transitionDrawable = iconView.drawable as TransitionDrawable
        if (selected) {
            if (hasStateChanged) {
                transitionDrawable.startTransition(animationDuration)
            }
        } else if (hasStateChanged) {
            transitionDrawable.reverseTransition(animationDuration)
        }
        // Scale is applied even when the state is unchanged, so the size always matches the
        // requested state.
        setSize(selected, animate)
    }

    /**
     * The selected state uses full scale. Unselected scales by unselectedSize / selectedSize, for
     * example 36 / 48 = 0.75. Both theme dimensions must resolve, or the !! throws.
     */
    fun setSize(selected: Boolean, animate: Boolean) {
        val scale: Float =
            if (selected) {
                1f
            } else {
                val selectedSize = context.trustGetThemeDimensionAttribute(R.attr.trust_ratingButtonSize)!!
                val unselectedSize =
                    context.trustGetThemeDimensionAttribute(R.attr.trust_ratingButtonSizeUnselected)!!
                val difference = unselectedSize / selectedSize
                difference
            }
        val animationDuration = if (animate) ANIMATION_DURATION else 0
        iconView.animate()
            .scaleX(scale.toFloat())
            .scaleY(scale.toFloat())
            .setDuration(animationDuration.toLong())
            .start()
    }

    /**
     * Transparent oval ring used as the click pulse. If trust_primaryColor is not in the theme,
     * the ring has no stroke and stays invisible.
     */
    fun createAnimationDrawable(): Drawable {
        val animationDrawable = GradientDrawable()
        animationDrawable.shape = GradientDrawable.OVAL
        val strokeWidth =
            resources.getDimension(R.dimen.trust_rated_animation_stroke).toInt()
        val strokeColor = context.trustGetThemeColorAttribute(R.attr.trust_primaryColor)
        if (strokeColor != null) {
            animationDrawable.setStroke(strokeWidth, strokeColor)
        }
        animationDrawable.setColor(Color.TRANSPARENT)
        return animationDrawable
    }

    fun playClickBackgroundAnimation() {
        // The ring view is shown before the inflated animator runs on it. Each call loads a fresh
        // AnimatorSet.
        animationView.visibility = View.VISIBLE
        val backgroundAnimation = AnimatorInflater.loadAnimator(context, R.animator.trust_face_background_animation) as AnimatorSet
        backgroundAnimation.setTarget(animationView)
        backgroundAnimation.start()
    }

    companion object {
        /**
         * In milliseconds, shared by the icon fade and the scale animation.
         */
        const val ANIMATION_DURATION = 300
    }
}
