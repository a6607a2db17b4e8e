/*
 * A programmatically built view that shows one question with a rating row, optional hints, and
 * skip and submit buttons. It stays passive: taps on ratings, skip and submit, and hint drawer
 * toggles go straight to the presenter. The presenter drives the display back through the show,
 * clear, enable and disable methods. The presenter field must be assigned before the user can
 * interact, or the first callback throws. The submit button starts disabled and only the presenter
 * can enable it.
 */
package com.fenlelia.trust.feedback.input.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.input.config.RatingButtonConfig

/**
 * Only a code constructor exists, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class QuestionView(
    context: Context,
    suppliedRatingButtonConfigs: Array<out RatingButtonConfig>?,
    fillRatings: Boolean,
) : ConstraintLayout(context), QuestionPresenter.View {

    /**
     * Must be set right after construction, because every listener wired in init reads it.
     */
    lateinit var presenter: QuestionPresenter

    private val questionLabel: TextView by trustBind(R.id.question_label)
    private val hintDrawer: BottomHintView by trustBind(R.id.bottom_hint_view)
    private val skipButton: View by trustBind(R.id.button_skip)
    private val submitButton: View by trustBind(R.id.button_submit)
    private val alternativeHintLabel: TextView by trustBind(R.id.alternative_hint_label)
    private val ratingInputView: RatingInputView by trustBind(R.id.rating_input_view)

    init {
        // Inflation comes first because the bound children and the rating row come from this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.trust_view_question, this, true)
        clipChildren = false
        ratingInputView.setup(suppliedRatingButtonConfigs, fillRatings)
        submitButton.isEnabled = false
        // The second callback argument, the maximum rating, is ignored here.
        ratingInputView.onRatingSelected = { rating, _ -> presenter.rateQuestion(rating) }
        skipButton.setOnClickListener { presenter.skipQuestion() }
        submitButton.setOnClickListener { presenter.submitAnswer() }
        hintDrawer.setOnDrawerStateChanged { presenter.onHintDrawerToggled(it) }
    }

    override fun showQuestion(question: String?) {
        questionLabel.text = question
    }

    override fun showRating(rating: Int) {
        ratingInputView.selectRating(rating, animate = false)
    }

    override fun clearRating() {
        // Rating 0 matches no button index (0 - 1 = -1), so every button is deselected.
        ratingInputView.selectRating(0, animate = false)
    }

    override fun showDrawerHint(hint: String) {
        hintDrawer.setHintText(hint)
        hintDrawer.trustVisible(true)
    }

    override fun showSubHeaderHint(hint: String) {
        alternativeHintLabel.text = hint
        alternativeHintLabel.trustVisible(true)
    }

    override fun showSkipButton() {
        skipButton.trustVisible(true)
    }

    override fun showSubmitButton() {
        submitButton.trustVisible(true)
    }

    override fun enableSubmitButton() {
        submitButton.isEnabled = true
    }

    override fun disableSubmitButton() {
        submitButton.isEnabled = false
    }
}
