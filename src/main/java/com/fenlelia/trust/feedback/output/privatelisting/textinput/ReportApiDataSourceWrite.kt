/*
 * Sends a report about a feedback or a feedback reply to a remote service on behalf of the
 * signed-in user. put first asks authCallback for the user's auth status. postReport then finds
 * the target URL by walking the service root and a named link, serializes the body with gson and
 * posts it. If the post fails as unauthorized or forbidden, handleFailure asks for the auth status
 * again and retries exactly once. A single requestId is threaded through every HTTP call so that
 * cancel can stop whichever one is in flight.
 */
package com.fenlelia.trust.feedback.output.privatelisting.textinput

import com.fenlelia.trust.common.core.config.TrustAuthCallback
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.error.UnauthorizedException
import com.fenlelia.trust.common.core.http.HttpClient
import com.fenlelia.trust.common.core.http.HttpException
import com.fenlelia.trust.common.core.http.unauthorizedOrForbidden
import com.fenlelia.trust.common.core.repository.datasource.DataSourceWrite
import com.fenlelia.trust.common.core.repository.datasource.TrustDataSourceUtils
import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextView.Type.REPORT_FEEDBACK
import com.fenlelia.trust.feedback.output.privatelisting.textinput.TrustSendTextView.Type.REPORT_FEEDBACK_REPLY
import com.google.gson.Gson
import java.net.URL

internal class ReportApiDataSourceWrite(
    private val baseUrl: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson,
    private val authCallback: TrustAuthCallback
) : DataSourceWrite<Int, ReportRequest> {

    /**
     * The returned requestId is created before auth is checked and is reused by the service-root
     * lookup and the POST. The target comes entirely from reportRequest, not from id.
     */
    override fun put(id: Int, reportRequest: ReportRequest, failure: (Exception) -> Unit, success: () -> Unit): String {
        val requestId = TrustDataSourceUtils.generateRequestId()

        // Any status other than TrustAuthenticatedUser, or a failed status lookup, ends with
        // UnauthorizedException and no network call.
        authCallback.getUserAuthStatus(
            success = { authStatus ->
                if (authStatus is TrustAuthenticatedUser) {
                    postReport(
                        requestId = requestId,
                        request = reportRequest,
                        authenticatedUser = authStatus,
                        failure = { e -> failure(e) },
                        success = success
                    )
                } else {
                    failure(UnauthorizedException())
                }
            },
            failure = { failure(UnauthorizedException()) }
        )

        return requestId
    }

    override fun cancel(requestId: String?) {
        // A null requestId is ignored, so cancelling before put has returned an id does nothing.
        if (requestId != null) {
            httpClient.cancelRequest(requestId)
        }
    }

    /* Private methods */

    private fun getReportUrl(
        requestId: String,
        type: TrustSendTextView.Type,
        failure: (Exception) -> Unit,
        success: (url: String) -> Unit
    ) {
        // The URL is resolved in three asynchronous hops: service root, then the link named for
        // the report type, then that link's URL. Any hop's error goes straight to failure.
        TrustDataSourceUtils.getServiceRoot(
            httpClient = httpClient,
            gson = gson,
            baseUrl = baseUrl,
            headers = headers,
            requestId = requestId,
            failure = failure,
            success = { entityRoot ->
                val linkPath = when (type) {
                    REPORT_FEEDBACK ->
                        REPORT_FEEDBACK_URL_PATH
                    REPORT_FEEDBACK_REPLY ->
                        REPORT_FEEDBACK_REPLY_URL_PATH

                    else -> throw UnsupportedOperationException()
                }

                entityRoot.getLink(linkPath, failure = failure) { entityLink ->
                    entityLink.getUrl(null, failure = failure) { entityUrl ->
                        success(entityUrl)
                    }
                }
            }
        )
    }

    /**
     * tryAuthenticatedUser defaults to true so a first attempt may be retried once; the retry from
     * handleFailure passes false.
     */
    private fun postReport(
        requestId: String,
        request: ReportRequest,
        authenticatedUser: TrustAuthenticatedUser,
        failure: (Exception) -> Unit,
        success: () -> Unit,
        tryAuthenticatedUser: Boolean = true
    ) {
        getReportUrl(requestId, request.type, failure = failure, success = { reportUrl ->
            val payload = gson.toJson(getRequestBody(request, authenticatedUser.sdrn))

            httpClient.post(
                url = URL(reportUrl),
                payload = payload,
                contentType = "application/hal+json;charset=UTF-8",
                authorizationHeader = TrustDataSourceUtils.makeAuthorizationHeader(authenticatedUser.authToken),
                requestId = requestId,
                failure = { e ->
                    handleFailure(e, requestId, request, failure, success, tryAuthenticatedUser)
                },
                success = { success() }
            )
        })
    }

    private fun handleFailure(
        e: Exception,
        requestId: String, request: ReportRequest,
        failure: (Exception) -> Unit, success: () -> Unit,
        tryAuthenticatedUser: Boolean
    ) {
        // Retry only on the first attempt and only for an HttpException that
        // unauthorizedOrForbidden() flags; e.g. a second 401 falls through to failure(e).
        if (
            tryAuthenticatedUser
            && e is HttpException
            && e.unauthorizedOrForbidden()
        ) {
            // failIfUserNotAuthenticated is set here, unlike in put. Any outcome other than an
            // authenticated user replaces the original HTTP error with UnauthorizedException.
            authCallback.getUserAuthStatus(
                failIfUserNotAuthenticated = true,
                success = { authStatus ->
                    if (authStatus is TrustAuthenticatedUser) {
                        postReport(
                            requestId = requestId,
                            request = request,
                            authenticatedUser = authStatus,
                            failure = failure,
                            success = success,
                            tryAuthenticatedUser = false
                        )
                    } else {
                        failure(UnauthorizedException())
                    }
                },
                failure = { failure(UnauthorizedException()) }
            )
        } else {
            // Non-HTTP errors, other HTTP statuses and failures on the retry reach the caller
            // unchanged.
            failure(e)
        }
    }

    /**
     * Returns Any because the two body classes differ; gson.toJson serializes the runtime class.
     */
    private fun getRequestBody(request: ReportRequest, sdrn: String): Any {
        return when (request.type) {
            REPORT_FEEDBACK ->
                ReportFeedbackRequest(request.id, sdrn, request.reason, request.reasonDetail)

            REPORT_FEEDBACK_REPLY ->
                ReportFeedbackReplyRequest(request.id, sdrn, request.reason, request.reasonDetail)

            else -> throw UnsupportedOperationException()
        }
    }

    companion object {
        /**
         * Link names looked up in the service root; they must match the names the server publishes
         * for each report type.
         */
        const val REPORT_FEEDBACK_URL_PATH = "report-feedback"
        const val REPORT_FEEDBACK_REPLY_URL_PATH = "report-feedback-reply"
    }
}
