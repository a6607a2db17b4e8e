/*
 * Maps a feedback failure onto a passive view. Closed or already-left feedback shows a return
 * action wired to cancelClicked, while API errors and any other throwable, including none, show a
 * retry action wired to retryClicked. Only API errors can reveal a trace id. Each call ends by
 * rebinding the view's cancel control to cancelClicked.
 */
package com.fenlelia.trust.feedback.input.ui

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import com.fenlelia.trust.common.core.http.ApiException
import com.fenlelia.trust.common.core.repository.datasource.FeedbackAlreadyLeftException
import com.fenlelia.trust.feedback.R
import com.oblera.trust.feature.feedback.input.error.FeedbackClosedException

/**
 * Determines the error state to show depending on the error type received.
 */
internal class ErrorPresenter(
        val view: View,
        var retryClicked: () -> Unit,
        var cancelClicked: () -> Unit) {

    interface View {
        fun setData(@AttrRes iconResId: Int,
                    @StringRes messageResId: Int,
                    @StringRes buttonTextResId: Int,
                    callback: () -> Unit)

        fun setTraceIdVisible(visible: Boolean)

        fun setTraceId(traceId: String?)

        fun setCancelButtonCallback(callback: () -> Unit)
    }

    fun displayError(throwable: Throwable? = null) {
        // Branches are tested in order and the first type match wins, so a throwable matching
        // several of these types gets the earlier screen.
        when (throwable) {
            is FeedbackClosedException -> {
                // The view receives the value cancelClicked holds at this moment, so reassigning
                // the property later has no effect until displayError runs again.
                view.setData(R.attr.trust_expiredErrorIcon,
                        R.string.trust_rating_expired,
                        R.string.trust_rating_return_button,
                        cancelClicked)
                // Hiding explicitly matters because the same view may still show a trace id from
                // an earlier API error.
                view.setTraceIdVisible(false)
            }

            is ApiException -> {
                view.setData(R.attr.trust_generalErrorIcon,
                        R.string.trust_rating_unknown_error,
                        R.string.trust_rating_retry_button,
                        retryClicked)
                if (throwable.apiError.traceId != null) {
                    view.setTraceIdVisible(true)
                    view.setTraceId(throwable.apiError.traceId)
                } else {
                    view.setTraceIdVisible(false)
                }
            }

            is FeedbackAlreadyLeftException -> {
                view.setData(R.attr.trust_thanksIcon,
                        R.string.trust_rating_already_submitted,
                        R.string.trust_rating_return_button,
                        cancelClicked)
                view.setTraceIdVisible(false)
            }

            // Any other error, or none, shows the generic retry state
            else -> {
                view.setData(R.attr.trust_generalErrorIcon,
                        R.string.trust_rating_unknown_error,
                        R.string.trust_rating_retry_button,
                        retryClicked)
                view.setTraceIdVisible(false)
            }
        }

        view.setCancelButtonCallback(cancelClicked)
    }
}
