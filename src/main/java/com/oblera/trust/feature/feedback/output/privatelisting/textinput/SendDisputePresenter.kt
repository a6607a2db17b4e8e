/*
 * Sends the user's text as a dispute for one trade token and mirrors the write's progress in the
 * view. The view's progress flag is raised before the write starts, and a callback clears it.
 */
package com.oblera.trust.feature.feedback.output.privatelisting.textinput

import com.oblera.trust.core.util.Logger

internal class SendDisputePresenter(
    private val tradeToken: String,
    private val dataSourceWrite: DisputeApiDataSourceWrite,
    private val view: SendTextPresenter.Ui
) : SendTextPresenter {

    /**
     * Holds the id that put returned for the latest send, so a later send replaces it; null until
     * the first send and after a cancel.
     */
    private var ongoingRequestId: String? = null

    override fun sendButtonClicked(text: String) {
        val disputeRequest = DisputeRequest(text)

        view.requestInProgress = true
        // Each callback clears the progress flag first; only success sets the completed flag, and
        // the listener is told last.
        ongoingRequestId = dataSourceWrite.put(tradeToken, disputeRequest, onError = { e ->
            view.requestInProgress = false

            Logger.error(Logger.DEFAULT_TAG, "Failed to send dispute", e)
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
            // Clearing the id makes any repeat cancel call do nothing.
            ongoingRequestId = null
        }
    }
}
