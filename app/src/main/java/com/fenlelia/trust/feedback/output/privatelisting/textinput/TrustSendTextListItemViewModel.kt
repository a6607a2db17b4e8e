/*
 * Holds one checkable text option and whether it needs a comment.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

data class TrustSendTextListItemViewModel(
    val title: String,
    val isCommentMandatory: Boolean = false,
    var checked: Boolean = false
)
