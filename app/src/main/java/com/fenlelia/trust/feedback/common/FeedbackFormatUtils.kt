/*
 * Picks a comment text or its fallback.
 */
package com.fenlelia.trust.feedback.common

/**
 * Formatting helpers for feedback texts
 */
internal object FeedbackFormatUtils {

    /**
     * A null or empty comment yields emptyComment.
     */
    fun formatComment(comment: String?, emptyComment: String? = null): String? =
        if (comment?.isNotEmpty() == true) comment else emptyComment
}
