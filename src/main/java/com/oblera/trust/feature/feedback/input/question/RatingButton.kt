/*
 * Shows one tappable rating choice: an icon that cross-fades between unselected and selected
 * artwork while scaling between two theme sizes, an optional subtitle, and a circular outline for
 * a click burst. setup must run before setSelected, because setSelected casts the icon drawable to
 * the TransitionDrawable that setup installs. stateSelected keeps the last applied state, so a
 * fade only starts when that state flips, while the scale is reapplied on every call.
 */
package com.oblera.trust.feature.feedback.input.question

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

import com.oblera.trust.R
import com.oblera.trust.core.util.asRasterisedIfVector
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.getThemeColorAttribute
import com.oblera.trust.core.util.getThemeDimensionAttribute
import com.oblera.trust.core.util.visible
import com.oblera.trust.feature.feedback.input.shared.theme.RatingButtonConfig

internal class RatingButton : RelativeLayout {

  /**
   * Changed only through setSelected; it starts false, which matches the first layer of the icon's
   * transition.
   */
  var stateSelected: Boolean = false
    private set

  private val iconView by bind<ImageView>(R.id.rating_icon)
  private val subtitleView by bind<TextView>(R.id.subtitle)
  private val animationView by bind<ImageView>(R.id.animation_image)

  constructor(context: Context) : super(context) {
    LayoutInflater.from(context).inflate(R.layout.trust_rating_button_layout, this, true)
    // Turns off clipping of child drawing so the scaling icon and the outline animation are not
    // cut off.
    clipChildren = false
    isClickable = true
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    LayoutInflater.from(context).inflate(R.layout.trust_rating_button_layout, this, true)
    clipChildren = false
    isClickable = true
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    LayoutInflater.from(context).inflate(R.layout.trust_rating_button_layout, this, true)
    clipChildren = false
    isClickable = true
  }

  fun setup(config: RatingButtonConfig, rating: Int, maxRating: Int) = with(config) {
    val colorFilter = selectedDrawable == null
    val drawableUnselected = unselectedDrawable
    // Without selected artwork, the selected look is a copy of the unselected artwork tinted with
    // the theme rating colour. mutate keeps that filter off the unselected drawable's shared
    // state. A drawable without constant state makes this throw.
    val drawableSelected = selectedDrawable ?: unselectedDrawable.constantState!!.newDrawable().mutate()
    if (colorFilter) {
      val color = context.getThemeColorAttribute(R.attr.trust_ratingButtonColor)!!
      drawableSelected.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    // Layer 0 is the unselected look and layer 1 the selected one; startTransition fades towards
    // layer 1 and reverseTransition back to layer 0.
    val transitionDrawable = TransitionDrawable(
      arrayOf(
        drawableUnselected.asRasterisedIfVector(resources),
        drawableSelected.asRasterisedIfVector(resources)
      )
    )
    iconView.setImageDrawable(transitionDrawable)
    subtitleView.visible(subtitle != null)
    subtitleView.text = subtitle
    animationView.setImageDrawable(createAnimationDrawable())
    iconView.contentDescription = resources.getString(R.string.trust_content_desc_rate, rating, maxRating)
    // stateSelected is already false on first setup, so this starts no cross-fade and only snaps
    // the icon to the unselected scale.
    setSelected(false, false)
  }

  fun setSelected(selected: Boolean, animate: Boolean) {
    val stateChanged = stateSelected != selected
    stateSelected = selected

    val duration: Int = if (animate) {
      ANIMATION_DURATION
    } else {
      0
    }

    iconView.drawable.let {
      it as TransitionDrawable

      if (selected) {
        if (stateChanged) {
          it.startTransition(duration)
        }
      } else {
        if (stateChanged) {
          it.reverseTransition(duration)
        }
      }
    }
    setSize(selected, animate)
  }

  private fun setSize(selected: Boolean, animate: Boolean) {
    val scale: Float

    if (selected) {
      scale = 1.0f
    } else {
      // The scale is the ratio of the two theme sizes, so 40 and 56 give about 0.71 and only the
      // selected icon shows at full size. Both attributes must exist or this throws.
      val defaultSize = context.getThemeDimensionAttribute(R.attr.trust_ratingButtonSize)!!
      val unselectedSize = context.getThemeDimensionAttribute(R.attr.trust_ratingButtonSizeUnselected)!!
      scale = unselectedSize / defaultSize
    }

    val duration: Int = if (animate) {
      ANIMATION_DURATION
    } else {
      0
    }

    iconView.animate().apply {
      scaleX(scale)
      scaleY(scale)
      setDuration(duration.toLong())
    }.start()
  }

  fun playClickBackgroundAnimation() {
    animationView.visibility = View.VISIBLE
    val animation = AnimatorInflater.loadAnimator(context, R.animator.trust_face_background_animation) as AnimatorSet
    animation.setTarget(animationView)
    animation.start()
  }

  private fun createAnimationDrawable(): Drawable {
    val circleDrawable = GradientDrawable().apply {
      shape = GradientDrawable.OVAL
      val lineSize = resources.getDimension(R.dimen.trust_rated_animation_stroke).toInt()
      // If the theme lacks the primary colour, no stroke is set and the circle stays fully
      // transparent.
      context.getThemeColorAttribute(R.attr.trust_primaryColor)?.let { setStroke(lineSize, it) }
      setColor(Color.TRANSPARENT)
    }
    return circleDrawable
  }

  companion object {
    /**
     * In milliseconds, shared by the cross-fade and the scale animation.
     */
    const val ANIMATION_DURATION = 300
  }
}
