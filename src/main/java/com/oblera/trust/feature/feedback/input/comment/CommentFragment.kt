/*
 * Shows a question above a comment box and passes each edit and the final submit to the parent
 * fragment, when that parent is a FeedbackInputFragment. The arguments set by newInstance supply
 * the starting text, whether empty input is allowed, and the question. While the box has focus,
 * the window's soft input mode is switched to ADJUST_NOTHING. The earlier mode is saved in
 * prevSoftInputMode and put back when focus is lost or onStop runs. The send button is enabled
 * only while the input is valid, and this is rechecked on every edit.
 */
package com.oblera.trust.feature.feedback.input.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.oblera.trust.R
import com.oblera.trust.core.ui.TextInputView
import com.oblera.trust.feature.feedback.input.shared.ui.FeedbackInputFragment
import com.oblera.trust.feature.feedback.input.shared.ui.ThemedFragment

class CommentFragment : ThemedFragment() {

    /**
     * A value of -1 means no mode is saved; any other value is restored and then cleared.
     */
    private var prevSoftInputMode: Int = -1

    private lateinit var commentInput: TextInputView
    private lateinit var buttonSubmit: Button

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val themedInflater = getThemedLayoutInflater(inflater)
        val view = themedInflater.inflate(R.layout.trust_comment_layout, container, false)
        commentInput = view.findViewById(R.id.comment)
        buttonSubmit = view.findViewById(R.id.button_send_comment)
        buttonSubmit.setOnClickListener { submit() }
        // If the parent is not a FeedbackInputFragment the change is dropped, but the button state
        // still updates.
        commentInput.setOnTextChanged {
            (parentFragment as? FeedbackInputFragment)?.onCommentChanged(commentInput.text)
            updateSendButtonState()
        }

        commentInput.setOnClickListener { setSoftInputMode() }
        commentInput.setOnFocusChangeListener { _, focused -> if (focused) setSoftInputMode() else restoreSoftInputMode() }

        // get args
        arguments?.let { bundle ->
            val resultText = bundle.getString(KEY_COMMENT, "")

            commentInput.setText(resultText)
            // Empty input counts as valid when the flag is missing.
            commentInput.setAllowEmptyInput(bundle.getBoolean(KEY_COMMENT_OPTIONAL, true))
            view.findViewById<TextView>(R.id.question).text = bundle.getString(KEY_QUESTION_TEXT)
        }

        updateSendButtonState()

        return view
    }

    override fun onStop() {
        super.onStop()
        // Restores the window's mode so the activity is not left without resizing after this
        // fragment stops.
        restoreSoftInputMode()
    }

    private fun submit() {
        (parentFragment as? FeedbackInputFragment)?.onSetComment(commentInput.text)
    }

    private fun setSoftInputMode() {
        // The mode is only read when none is saved, so a second call while already set keeps
        // the original mode.
        if (prevSoftInputMode == -1)
            // With no window the value stays -1, so the next call tries to read it again.
            prevSoftInputMode = activity?.window?.attributes?.softInputMode ?: -1
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private fun restoreSoftInputMode() {
        if (prevSoftInputMode != -1) {
            activity?.window?.setSoftInputMode(prevSoftInputMode)
            prevSoftInputMode = -1
        }
    }

    private fun updateSendButtonState() {
        buttonSubmit.isEnabled = commentInput.isInputValid()
    }

    companion object {
        private const val KEY_COMMENT = "resultText"
        private const val KEY_COMMENT_OPTIONAL = "commentOptional"
        private const val KEY_QUESTION_TEXT = "commentQuestionText"

        fun newInstance(comment: String?, optional: Boolean, questionText: String) = CommentFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_COMMENT, comment)
                putBoolean(KEY_COMMENT_OPTIONAL, optional)
                putString(KEY_QUESTION_TEXT, questionText)
            }
        }
    }

}
