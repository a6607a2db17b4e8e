/*
 * Holds a comment step's current text, whether it is optional, and its question text.
 */
package com.oblera.trust.feature.feedback.input.comment

import com.oblera.trust.feature.feedback.input.shared.ui.FeedbackStepItem

class CommentItem(
        val currentComment: String?,
        val optional: Boolean,
        val questionText: String
): FeedbackStepItem
