/*
 * Lays out one equally weighted RatingButton per config in a horizontal row and turns taps into a
 * rating callback. setup builds the buttons, falling back to four bundled drawables, and numbers
 * them from 1. A tap marks buttons through selectFace, then blocks further taps and reports the
 * rating 400 ms later. Depending on the fill flag, selection covers either the tapped button alone
 * or that button and every button before it.
 */
package com.oblera.trust.feature.feedback.input.question

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams

import com.oblera.trust.R
import com.oblera.trust.feature.feedback.input.shared.theme.RatingButtonConfig

import java.util.concurrent.TimeUnit

internal class RatingInputView : LinearLayout {
  var callback: OnSelectRateCallback? = null
  /**
   * Zero until setup has run.
   */
  val maxRating: Int
    get() = ratingButtonConfigs?.size ?: 0
  private var ratingButtonConfigs: Array<RatingButtonConfig>? = null
  var selectable: Boolean = true
  private var fillRatingsBelowSelected: Boolean = false

  fun setup(suppliedRatingButtonConfigs: Array<RatingButtonConfig>?, fillRatings: Boolean) = with(this) {
    this@RatingInputView.fillRatingsBelowSelected = fillRatings
    this@RatingInputView.ratingButtonConfigs = suppliedRatingButtonConfigs ?: makeDefaultRatingButtonConfigs()
    // Clears earlier buttons so a repeated setup does not stack a second row.
    removeAllViews()
    ratingButtonConfigs?.forEachIndexed { rating, ratingButtonConfig ->
      val ratingButton = RatingButton(context).also {
        it.setup(ratingButtonConfig, rating + 1, maxRating)
        it.setOnClickListener {
          if (selectable) {
            // Ratings are 1-based, so the button at index 2 reports 3.
            selectFace(rating + 1, true)

            callSelectedCallbackDelayed(rating + 1, maxRating)
          }
        }
      }

      addView(ratingButton)
      // A weight of 1 on each button splits spare row width evenly among them.
      ratingButton.updateLayoutParams<LinearLayout.LayoutParams> {
        weight = 1.0f
      }
    }
    ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
  }

  internal fun callSelectedCallbackDelayed(rating: Int, maxRate: Int) {
    // Taps are ignored from here until selectable is set back to true from outside. The callback
    // is read when the delay ends, so one assigned meanwhile still gets called.
    selectable = false
    postDelayed({
      callback?.onSelectRate(rating, maxRate)
    }, TimeUnit.MILLISECONDS.toMillis(400))
  }

  constructor(context: Context) : super(context) {
    gravity = Gravity.CENTER_HORIZONTAL
    orientation = HORIZONTAL
    clipChildren = false
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    gravity = Gravity.CENTER_HORIZONTAL
    orientation = HORIZONTAL
    clipChildren = false
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    gravity = Gravity.CENTER_HORIZONTAL
    orientation = HORIZONTAL
    clipChildren = false
  }

  fun selectFace(rating: Int, animate: Boolean) {
    val buttons = (0 until childCount)
        .map { index -> getChildAt(index) }
        .filter { it is RatingButton }

    buttons.forEachIndexed { index, button ->
      val selected: Boolean = if (fillRatingsBelowSelected) {
        // With fill on, rating 3 selects indexes 0 to 2; with it off, only index 2; rating 0
        // selects none either way.
        index <= rating - 1
      } else {
        index == rating - 1
      }

      // Only the chosen button plays the burst, and only for animated selections.
      if (index == rating - 1 && animate) {
        (button as RatingButton).playClickBackgroundAnimation()
      }

      (button as RatingButton).setSelected(selected, animate)
    }
  }

  private fun makeDefaultRatingButtonConfigs() = arrayOf(
      ContextCompat.getDrawable(context, R.drawable.trust_rate_1)!!.let(::RatingButtonConfig),
      ContextCompat.getDrawable(context, R.drawable.trust_rate_2)!!.let(::RatingButtonConfig),
      ContextCompat.getDrawable(context, R.drawable.trust_rate_3)!!.let(::RatingButtonConfig),
      ContextCompat.getDrawable(context, R.drawable.trust_rate_4)!!.let(::RatingButtonConfig)
  )

  interface OnSelectRateCallback {
    fun onSelectRate(rate: Int, maxRate: Int)
  }
}
