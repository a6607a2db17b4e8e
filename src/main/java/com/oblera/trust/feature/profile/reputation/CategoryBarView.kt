/*
 * Rating bar for one category, showing a name, a formatted score and a fill whose extent follows a
 * guideline. setViewModel copies the text from a CategoryBarViewModel, positions the guideline
 * from the normalized score and builds an accessibility description. bindViewTheme applies the
 * detail font style to both texts and tints the fill with the primary color and the track with the
 * rating-bar background color.
 */
package com.oblera.trust.feature.profile.reputation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.oblera.trust.R
import com.oblera.trust.core.util.bind
import com.oblera.trust.core.util.percentage
import com.oblera.trust.core.util.setFontStyle
import com.oblera.trust.core.util.setTintColor

internal class CategoryBarView : ConstraintLayout {

    private val name: TextView by bind(R.id.name)
    private val score: TextView by bind(R.id.score)
    private val fillGuideline: Guideline by bind(R.id.fill_guideline)
    private val barFill: View by bind(R.id.bar_fill)
    private val barBackground: View by bind(R.id.bar_background)
    private var viewModel: CategoryBarViewModel? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Inflates into this view with attach set to true, so the bound ids resolve among its own
     * children.
     */
    fun init() {
        LayoutInflater.from(context).inflate(R.layout.trust_category_bar_view, this, true)
    }

    fun setViewModel(model: CategoryBarViewModel) {
            viewModel = model

        name.text = model.name
        score.text = model.scoreFormatted
        fillGuideline.percentage(model.normalizedScore)
        // Reads the name back from the TextView that was just set and passes the constant 10 as
        // the third format argument, so the spoken text always uses the same fixed number.
        contentDescription =
            context.getString(R.string.trust_content_desc_category_overall_rating,
                    name.text,
                    model.scoreFormatted,
                    10
            )
    }

    fun bindViewTheme(viewTheme: ReputationProfileView.ViewTheme) {
        name.setFontStyle(viewTheme.textTheme?.detailFontStyle)
        score.setFontStyle(viewTheme.textTheme?.detailFontStyle)

        barFill.background.setTintColor(viewTheme.primaryColor)
        barBackground.background.setTintColor(viewTheme.ratingBarBackgroundColor)
    }
}
