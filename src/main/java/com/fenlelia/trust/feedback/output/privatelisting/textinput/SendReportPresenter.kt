/*
 * Drives a report form. It builds four fixed report reasons, keeps one of them selected and tells
 * the Ui whether a comment is required. It then sends the chosen reason through
 * ReportApiDataSourceWrite. Construction itself shows the list with the first reason checked and
 * records a view event, so the Ui must be ready when the presenter is built. A send click builds a
 * ReportRequest, marks the Ui busy and keeps the id returned by put so cancelRequest can cancel
 * it. The failure and success callbacks clear the busy flag and notify the Ui listener.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.tracking.TrustErrorEvent
import com.fenlelia.trust.common.core.tracking.TrustEvent
import com.fenlelia.trust.common.core.tracking.TrustTrackingManager
import com.fenlelia.trust.common.core.util.logger.TrustLogger
import com.fenlelia.trust.common.util.ResourcesProvider
import com.fenlelia.trust.feedback.R
import com.fenlelia.trust.feedback.output.tracking.FeedbackReplyReportClickEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReplyReportErrorEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReplyReportViewEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReportClickEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReportErrorEvent
import com.fenlelia.trust.feedback.output.tracking.FeedbackReportViewEvent

internal class SendReportPresenter(
    private val id: Int,
    private val ownerSdrn: String?,
    private val type: TrustSendTextView.Type,
    private val dataSourceWrite: ReportApiDataSourceWrite,
    private val trustLogger: TrustLogger,
    private val trackingManager: TrustTrackingManager,
    private val view: SendTextPresenter.Ui,
    resourcesProvider: ResourcesProvider
) : SendTextPresenter {

    /**
     * Assigned in init after the Ui has been shown the list; the same objects are later mutated in
     * place by onItemClicked.
     */
    val items: List<TrustSendTextListItemViewModel>
    /**
     * Id returned by dataSourceWrite.put for the last send; cancelRequest uses it and resets it to
     * null.
     */
    private var ongoingRequestId: String? = null
    /**
     * Starts as the first reason and is only ever replaced by a clicked item, so after init it is
     * never null.
     */
    private var selectedItem: TrustSendTextListItemViewModel? = null

    init {
        val reasons =
            resourcesProvider.getString(R.string.trust_report_reason_offensive).let {
                listOf(
                    TrustSendTextListItemViewModel(it, checked = true),
                    TrustSendTextListItemViewModel(
                        resourcesProvider.getString(R.string.trust_report_reason_personal_info)
                    ),
                    TrustSendTextListItemViewModel(
                        resourcesProvider.getString(R.string.trust_report_reason_misleading),
                        isCommentMandatory = true
                    ),
                    TrustSendTextListItemViewModel(
                        resourcesProvider.getString(R.string.trust_report_reason_other),
                        isCommentMandatory = true
                    )
                )
            }
        // The first reason is the one built with checked = true, so the selection and the
        // checkmark agree from the start; it has no mandatory comment, hence the
        // setCommentOptional call below.
        selectedItem = reasons.first()
        view.showItems(reasons)
        view.setCommentOptional()
        items = reasons
        trackViewEvent()
    }

    private fun trackViewEvent() {
        // Tracking is limited to REPORT_FEEDBACK and REPORT_FEEDBACK_REPLY; any other type yields
        // null and nothing is tracked. The click and error trackers below follow the same rule.
        val event: TrustEvent? = when (type) {
            TrustSendTextView.Type.REPORT_FEEDBACK -> FeedbackReportViewEvent(id, ownerSdrn)
            TrustSendTextView.Type.REPORT_FEEDBACK_REPLY -> FeedbackReplyReportViewEvent(id, ownerSdrn)
            else -> null
        }
        if (event != null) trackingManager.track(event)
    }

    override fun onItemClicked(item: TrustSendTextListItemViewModel) {
        selectedItem = item
        // Single selection: every item equal to the clicked one gets checked and all others are
        // cleared, then the same list is pushed to the Ui again so it redraws.
        items.forEach { it.checked = it == item }
        view.showItems(items)
        // For example, picking the misleading reason calls setCommentMandatory(20); the length is
        // only handed to the Ui and is not checked here.
        if (!item.isCommentMandatory) {
            view.setCommentOptional()
        } else {
            view.setCommentMandatory(MIN_COMMENT_LENGTH)
        }
    }

    override fun sendButtonClicked(text: String) {
        // The typed text is sent only when the reason needs a comment; for the offensive or
        // personal-info reasons the comment is null even if text was entered.
        selectedItem?.let { item ->
            val request = ReportRequest(
                id = id,
                type = type,
                reason = item.title,
                comment = if (item.isCommentMandatory) text else null
            )
            view.requestInProgress = true
            // The first lambda handles failure and receives the Throwable, and the second handles
            // success; both clear requestInProgress.
            ongoingRequestId = dataSourceWrite.put(
                id,
                request,
                {
                    view.requestInProgress = false
                    trustLogger.error(
                        message = "Failed to send report",
                        fields = mapOf(
                            "requestId" to ongoingRequestId,
                            "tradeToken" to id.toString()
                        ),
                        exception = it
                    )
                    // The failure is logged with the stored request id and then tracked as an
                    // error event before the listener is told.
                    trackSendErrorEvent(it)
                    view.listener?.onError()
                },
                {
                    view.requestInProgress = false
                    // Marks completion for the Ui before the listener's onSuccess runs.
                    view.requestCompletedSuccessfully = true
                    view.listener?.onSuccess()
                }
            )
        }

        // Runs after the request is started, and also when no item is selected.
        trackSendButtonClickEvent()
    }

    private fun trackSendButtonClickEvent() {
        val event: TrustEvent? = when (type) {
            TrustSendTextView.Type.REPORT_FEEDBACK -> FeedbackReportClickEvent(id, ownerSdrn)
            TrustSendTextView.Type.REPORT_FEEDBACK_REPLY -> FeedbackReplyReportClickEvent(id, ownerSdrn)
            else -> null
        }
        if (event != null) trackingManager.track(event)
    }

    private fun trackSendErrorEvent(throwable: Throwable) {
        val event: TrustErrorEvent? = when (type) {
            TrustSendTextView.Type.REPORT_FEEDBACK -> FeedbackReportErrorEvent(id, ownerSdrn, throwable)
            TrustSendTextView.Type.REPORT_FEEDBACK_REPLY -> FeedbackReplyReportErrorEvent(id, ownerSdrn, throwable)
            else -> null
        }
        if (event != null) trackingManager.track(event)
    }

    /**
     * Does nothing when no request id is stored, so calling it twice or before any send is
     * harmless.
     */
    override fun cancelRequest() {
        ongoingRequestId?.let {
            dataSourceWrite.cancel(it)
            ongoingRequestId = null
        }
    }

    companion object {
        private const val MIN_COMMENT_LENGTH = 20
    }
}
