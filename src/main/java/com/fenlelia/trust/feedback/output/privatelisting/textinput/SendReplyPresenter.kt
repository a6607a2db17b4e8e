/*
 * Sends a typed reply for one trade through ReplyApiDataSourceWrite and shows its progress on the
 * Ui. sendButtonClicked marks the view busy and keeps the handle that put returns. Both callbacks
 * clear the busy flag and notify the view's listener, and a failure is logged with that handle and
 * the trade id. cancelRequest cancels by the stored handle.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.util.logger.TrustLogger

internal class SendReplyPresenter(
    private val tradeId: Int,
    private val dataSourceWrite: ReplyApiDataSourceWrite,
    private val trustLogger: TrustLogger,
    private val view: SendTextPresenter.Ui
): SendTextPresenter {

    /**
     * Set from put's return value and cleared only by cancelRequest, so it stays set after a
     * request completes.
     */
    private var ongoingRequestId: String? = null

    override fun onItemClicked(item: TrustSendTextListItemViewModel) {
        // on click not implemented
    }

    override fun sendButtonClicked(text: String) {
        val request = ReplyRequest(text)
        view.requestInProgress = true
        // The error log reads this field when the callback runs, so it reports whatever handle is
        // stored at that moment.
        ongoingRequestId = dataSourceWrite.put(
            id = tradeId, item = request,
            onError = {
                view.requestInProgress = false
                trustLogger.error(
                    message = "Failed to send reply",
                    data = mapOf(
                        "requestId" to ongoingRequestId,
                        "tradeId" to tradeId.toString(),
                    ),
                    exception = it
                )
                view.listener?.onError()
            },
            onSuccess = {
                view.requestInProgress = false
                view.requestCompletedSuccessfully = true
                view.listener?.onSuccess()
            }
        )
    }

    override fun cancelRequest() {
        ongoingRequestId?.let {
            dataSourceWrite.cancel(it)
            ongoingRequestId = null
        }
    }
}
