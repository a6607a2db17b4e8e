/*
 * Shared contract that lets one text-input view drive either dispute or reply sending, with
 * presenters writing progress back into the Ui flags.
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

internal interface SendTextPresenter {

    fun sendButtonClicked(text: String)

    fun cancelRequest()

    interface Ui {
        var listener: TrustSendTextView.Listener?

        var requestInProgress: Boolean

        var requestCompletedSuccessfully: Boolean
    }
}
