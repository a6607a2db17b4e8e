package com.fenlelia.trust.feedback.input.ui

import com.fenlelia.trust.feedback.input.storage.AnswersListStorage

/**
 * Presents the comment step layout.
 *
 * The comment box is shown when the lowest score given to any question reaches
 * [CommentItem.enabledMinThreshold] (or always, when no threshold is set). Otherwise the
 * step is submitted right away when allowed.
 */
internal class CommentPresenter(
    private val item: CommentItem,
    private val view: View,
    private val viewState: ViewState,
    private val answersListStorage: AnswersListStorage,
    private val submitComment: () -> Unit,
    private val freezeComment: () -> Unit,
) {
    /**
     * The comment box is shown when the lowest score reaches enabledMinThreshold. Otherwise, and
     * only when commentMayBeSubmitted is true, the step submits immediately; if neither applies,
     * nothing is shown or submitted.
     */
    fun refresh(
        commentMayBeSubmitted: Boolean,
    ) {
        answersListStorage.commentQuestionLabelText = item.title
        when {
            isTextReviewConfiguredToBeOptional() -> {
                // Show text review box
                view.showTitle(item.title)
                if (item.subtitle.isNullOrBlank()) {
                    view.hideSubtitle()
                } else {
                    view.showSubtitle(item.subtitle)
                }
                view.setComment(viewState.temporaryComment)
                // Mandatory mode only raises the minimum length; the box itself is shown by the
                // optional rule, so a mandatory threshold alone never makes the box appear.
                val minLength =
                    if (isTextReviewConfiguredToBeMandatory()) {
                        MIN_COMMENT_LENGTH
                    } else {
                        0
                    }
                view.setMinLength(minLength)
                // Update comment validation status (text limits)
                view.updateSubmitButtonState()
                // Uses the same test as the optional branch minus the null case, so freezing
                // happens only when a threshold exists and has been met.
                if (shouldFreezeComment()) {
                    freezeComment()
                }
            }
            commentMayBeSubmitted -> {
                // Do not ask for review, call submit immediately
                submitComment()
            }
        }
    }

    /**
     * Keeps the typed comment as the temporary comment.
     */
    fun onCommentUpdated(comment: String?) {
        viewState.temporaryComment = comment
    }

    /**
     * Submits the temporary comment.
     */
    fun onSubmitClicked() {
        // Take comment from the [ViewState]
        val comment = viewState.temporaryComment
        answersListStorage.submitComment(comment)
        submitComment()
    }

    private fun isTextReviewConfiguredToBeMandatory(): Boolean {
        return when {
            item.mandatory -> true
            // With no mandatory flag and no threshold the comment is optional. Otherwise, example:
            // threshold 2.0 and lowest score 2.0 makes it mandatory, while 2.5 does not.
            item.mandatoryThreshold == null -> false
            else -> answersListStorage.minScoreForAnyQuestion <= item.mandatoryThreshold
        }
    }

    private fun isTextReviewConfiguredToBeOptional(): Boolean {
        return when {
            item.enabledMinThreshold == null -> true
            else -> answersListStorage.minScoreForAnyQuestion >= item.enabledMinThreshold
        }
    }

    private fun shouldFreezeComment(): Boolean {
        return when {
            item.enabledMinThreshold == null -> false
            else -> answersListStorage.minScoreForAnyQuestion >= item.enabledMinThreshold
        }
    }

    /**
     * Represents the comment view contract.
     */
    internal interface View {
        fun showTitle(title: String?)
        fun hideSubtitle()
        fun showSubtitle(subtitle: String?)
        fun setComment(comment: String?)
        fun setMinLength(minLength: Int)
        fun updateSubmitButtonState()
    }

    companion object {
        /**
         * The min number of characters the user is required to type in the comment box.
         */
        const val MIN_COMMENT_LENGTH = 20
    }
}
