/*
 * A horizontal row of RatingButtons, one per configuration, rating 1 through n from left to right.
 * setup rebuilds the row. A tap selects that rating with animation and then reports it through
 * onRatingSelected. selectRating updates every button, marking either only the chosen one or all
 * up to it. It also sends an accessibility announcement. maxRating is the number of
 * configurations, and it stays 0 until setup has run.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.fenlelia.trust.common.util.TrustAccessibilityUtils
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.RatingButtonConfig

internal class RatingInputView : LinearLayout {
    /**
     * Null until setup runs, and it then holds the supplied or default configurations.
     */
    private var ratingButtonConfigs = null as Array<out RatingButtonConfig>?
    private var selectedRating = null as Int?
    var onRatingSelected = null as ((rating: Int, maxRating: Int) -> Unit)?
    private var fillRatingsBelowSelected = false

    /**
     * Read inside the setup loop; it is already final because the configurations are assigned
     * before any button is built.
     */
    val maxRating: Int get() = ratingButtonConfigs?.size ?: 0

    constructor(context: Context) : super(context) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        clipChildren = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        clipChildren = false
    }

    fun setup(
        suppliedRatingButtonConfigs: Array<out RatingButtonConfig>?,
        fillRatings: Boolean,
    ) {
        fillRatingsBelowSelected = fillRatings
        // Without supplied configurations, the four default icons are used, so maxRating becomes
        // 4.
        ratingButtonConfigs = suppliedRatingButtonConfigs ?: makeDefaultRatingButtonConfigs()
        // Clearing old children keeps a repeated setup from duplicating buttons.
        removeAllViews()

        ratingButtonConfigs?.forEachIndexed { index, config ->
            val rating = index + 1
            val button = RatingButton(context)

            button.setup(config, rating, maxRating)
            button.setOnClickListener {
                // The row updates itself before notifying the listener, so the listener sees the
                // new selection already drawn.
                selectRating(rating, true)
                onRatingSelected?.invoke(rating, maxRating)
            }
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Weight 1 gives every button an equal share of the width.
            params.weight = 1F
            button.layoutParams = params
            addView(button)
        }

        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)
    }

    fun selectRating(rating: Int, animate: Boolean) {
        // The rating is not range-checked. Passing 0 deselects every button but still announces.
        selectedRating = rating

        val string = context.getString(R.string.trust_announcement_rating_rated, selectedRating, maxRating)
        TrustAccessibilityUtils.trustSendAnnouncement(context, string)

        // Only RatingButton children take part, and their order matches the ratings.
        val ratingButtons = (0 until this.childCount).mapNotNull { getChildAt(it) as? RatingButton }

        ratingButtons.forEachIndexed { idx, child ->

            val stateSelected: Boolean = if (fillRatingsBelowSelected) {
                idx <= rating - 1
            } else {
                idx == rating - 1
            }

            // Only the tapped button pulses, and only on animated selections.
            if (idx == rating - 1 && animate) {
                child.playClickBackgroundAnimation()
            }
            child.setSelected(stateSelected, animate)
        }
    }

    /**
     * Each default drawable must exist, or the !! throws.
     */
    fun makeDefaultRatingButtonConfigs(): Array<RatingButtonConfig> = arrayOf(
        RatingButtonConfig(ContextCompat.getDrawable(context, R.drawable.trust_rate_1)!!),
        RatingButtonConfig(ContextCompat.getDrawable(context, R.drawable.trust_rate_2)!!),
        RatingButtonConfig(ContextCompat.getDrawable(context, R.drawable.trust_rate_3)!!),
        RatingButtonConfig(ContextCompat.getDrawable(context, R.drawable.trust_rate_4)!!),
    )
}
