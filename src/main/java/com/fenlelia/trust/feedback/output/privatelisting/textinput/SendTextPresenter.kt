/*
 * Contract between a send-text presenter and its screen: the presenter pushes items and comment
 * rules, and the screen reports clicks and exposes progress flags.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

internal interface SendTextPresenter {
    fun onItemClicked(item: TrustSendTextListItemViewModel)
    fun sendButtonClicked(text: String)
    fun cancelRequest()

    interface Ui {
        var listener: TrustSendTextView.Listener?
        var requestInProgress: Boolean
        var requestCompletedSuccessfully: Boolean

        fun showItems(items: List<TrustSendTextListItemViewModel>)

        fun setCommentMandatory(minLength: Int)

        fun setCommentOptional()
    }
}
