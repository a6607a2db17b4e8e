/*
 * Posts the user's text as a reply for one trade token, running the same view-state steps as the
 * dispute presenter but through the reply data source.
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

import com.oblera.trust.core.util.Logger

internal class SendReplyPresenter(
    private val tradeToken: String,
    private val dataSourceWrite: ReplyApiDataSourceWrite,
    private val view: SendTextPresenter.Ui
) : SendTextPresenter {

    /**
     * Only the latest send's id is kept: a new send overwrites it, and cancelRequest sets it back
     * to null.
     */
    private var ongoingRequestId: String? = null

    override fun sendButtonClicked(text: String) {
        val replyRequest = ReplyRequest(text)

        view.requestInProgress = true
        // The flag is raised before put runs, so the view shows progress even if a callback fires
        // at once; success and error both lower it before the listener runs.
        ongoingRequestId = dataSourceWrite.put(tradeToken, replyRequest, onError = { e ->
            view.requestInProgress = false

            Logger.error(Logger.DEFAULT_TAG, "Failed to send reply", e)
            view.listener?.onError()
        }, onSuccess = {
            view.requestInProgress = false
            view.requestCompletedSuccessfully = true
            view.listener?.onSuccess()
        })
    }

    override fun cancelRequest() {
        ongoingRequestId?.let { requestId ->
            dataSourceWrite.cancel(requestId)
            // Reset so another cancel does not pass a stale id.
            ongoingRequestId = null
        }
    }
}
