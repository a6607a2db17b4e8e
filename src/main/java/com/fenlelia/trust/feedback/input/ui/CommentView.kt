/*
 * Shows a comment question with a text input and a submit button, and forwards each edit to the
 * presenter. The button stays enabled only while the input's own validity check passes. Each
 * constructor inflates the layout into this view, pads it and wires the listeners. The presenter
 * drives everything else through the View methods: title, optional subtitle, initial text and
 * minimum length.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.trust.common.util.trustBind
import com.fenlelia.trust.common.util.trustSetPadding
import com.fenlelia.trust.common.util.trustVisible
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.common.TextInputView
import com.fenlelia.trust.feedback.output.shared.ui.TrustButton

/**
 * UI implementation for the comment question layout
 */
internal class CommentView : ConstraintLayout, CommentPresenter.View {

    /**
     * Read inside the click and text listeners; if either fires before this is assigned, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CommentPresenter

    private val questionLabel: TextView by trustBind(R.id.question)
    private val questionSubtitle: TextView by trustBind(R.id.question_subtitle)

    @VisibleForTesting
    internal val commentInputView: TextInputView by trustBind(R.id.comment_input)

    @VisibleForTesting
    internal val submitButton: TrustButton by trustBind(R.id.button_send_comment)

    constructor(context: Context) : super(context) {
        // Inflating comes first because the bound child views are in this layout and are used on
        // the following lines.
        LayoutInflater.from(context).inflate(R.layout.trust_comment_layout, this, true)
        trustSetPadding(context.resources.getDimensionPixelOffset(R.dimen.trust_spacing_double))

        submitButton.setOnClickListener { presenter.onSubmitClicked() }
        // The presenter gets the new text before the button state is recomputed, and that state
        // comes only from the input view's own check, not from presenter state.
        commentInputView.setOnTextChanged {
            presenter.onCommentUpdated(commentInputView.text)
            submitButton.isEnabled = commentInputView.isInputValid()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.trust_comment_layout, this, true)
        trustSetPadding(context.resources.getDimensionPixelOffset(R.dimen.trust_spacing_double))

        submitButton.setOnClickListener { presenter.onSubmitClicked() }
        commentInputView.setOnTextChanged {
            presenter.onCommentUpdated(commentInputView.text)
            submitButton.isEnabled = commentInputView.isInputValid()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,
            attrs,
            defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.trust_comment_layout, this, true)
        trustSetPadding(context.resources.getDimensionPixelOffset(R.dimen.trust_spacing_double))

        submitButton.setOnClickListener { presenter.onSubmitClicked() }
        commentInputView.setOnTextChanged {
            presenter.onCommentUpdated(commentInputView.text)
            submitButton.isEnabled = commentInputView.isInputValid()
        }
    }

    override fun showTitle(title: String?) {
        questionLabel.text = title
    }

    override fun showSubtitle(subtitle: String?) {
        questionSubtitle.text = subtitle
        questionSubtitle.trustVisible(true)
    }

    override fun hideSubtitle() {
        questionSubtitle.trustVisible(false)
    }

    override fun setComment(comment: String?) {
        // A null comment is written as an empty string, which clears the input.
        commentInputView.text = comment ?: ""
    }

    override fun setMinLength(minLength: Int) {
        commentInputView.minLength = minLength
    }

    /**
     * Setting minLength alone leaves the button unchanged, so the presenter calls this to re-check
     * validity after changing the limit.
     */
    override fun updateSubmitButtonState() {
        submitButton.isEnabled = commentInputView.isInputValid()
    }

}
