/*
 * Posts a private-listing feedback reply for a trade. put resolves the user's auth status and
 * builds a FeedbackReplyRequest from the authenticated user's sdrn and the comment. postReply then
 * finds the replies URL through the service root's "replies" link and POSTs the request as JSON. A
 * 401 or 403 triggers one retry after auth status is queried again; after that, auth errors reach
 * the caller as UnauthorizedException. The request id is generated once per put, returned to the
 * caller, reused for every HTTP call including the retry, and can be passed to cancel.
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
import com.google.gson.Gson
import java.net.URL

/**
 * Wrapper around the Trust Feedback Reply API.
 *
 * This reply API is for private listing. So, before any request, the [DataSourceWrite] will
 *  check that the user is logged
 */
@Suppress("LongParameterList")
internal class ReplyApiDataSourceWrite(
    private val baseUrl: URL,
    private val headers: Map<String, String>,
    private val httpClient: HttpClient,
    private val gson: Gson,
    private val authCallback: TrustAuthCallback
) : DataSourceWrite<Int, ReplyRequest> {

    override fun put(
        tradeId: Int,
        replyRequest: ReplyRequest,
        failure: (Exception) -> Unit,
        success: () -> Unit
    ): String {
        // Generated before authentication, so the caller gets an id even when auth fails; it tags
        // the root lookup and the post so cancel can target them.
        val requestId = TrustDataSourceUtils.generateRequestId()

        authCallback.getUserAuthStatus(
            false,
            { userAuth ->
                if (userAuth is TrustAuthenticatedUser) {
                    // externalUserId comes from the authenticated user's sdrn, not from the
                    // caller.
                    val request = FeedbackReplyRequest(tradeId, userAuth.sdrn, replyRequest.comment)
                    postReply(
                        requestId = requestId,
                        token = userAuth.authToken,
                        request = request,
                        failure = { failure(it) },
                        success = success
                    )
                } else {
                    // Any status other than TrustAuthenticatedUser, like the auth callback's error
                    // path below, fails with UnauthorizedException and makes no HTTP call.
                    failure(UnauthorizedException())
                }
            },
            { failure(UnauthorizedException()) }
        )

        return requestId
    }

    /**
     * retryIfTokenExpired defaults to true for the first attempt; the retry passes false, so a
     * second 401 or 403 cannot loop.
     */
    private fun postReply(
        requestId: String,
        token: String,
        request: FeedbackReplyRequest,
        failure: (Exception) -> Unit,
        success: () -> Unit,
        retryIfTokenExpired: Boolean = true
    ) {
        // The replies URL is resolved again on every attempt, retry included: service root, then
        // the "replies" link, then its URL with a null argument.
        getRepliesUrl(
            requestId,
            failure
        ) { repliesUrl ->
            httpClient.post(
                URL(repliesUrl),
                gson.toJson(request),
                "application/hal+json;charset=UTF-8",
                TrustDataSourceUtils.makeAuthorizationHeader(token),
                requestId,
                {
                    // Every POST error goes through handleFailure, which decides between retrying
                    // and reporting.
                    handleFailure(it, requestId, request, failure, success, retryIfTokenExpired)
                },
                {
                    success()
                }
            )
        }
    }

    private fun getRepliesUrl(
        requestId: String,
        failure: (Exception) -> Unit,
        success: (String) -> Unit
    ) {
        TrustDataSourceUtils.getServiceRoot(
            httpClient,
            gson,
            baseUrl,
            headers,
            requestId,
            failure
        ) { root ->
            root.getLink(
                "replies",
                failure
            ) { repliesLink ->
                repliesLink.getUrl(null, failure) { repliesUrl ->
                    success(repliesUrl)
                }
            }
        }
    }

    private fun handleFailure(
        exception: Exception,
        requestId: String,
        request: FeedbackReplyRequest,
        failure: (Exception) -> Unit,
        success: () -> Unit,
        retryIfTokenExpired: Boolean
    ) {
        // Only the first attempt retries, and only for HTTP 401 or 403; auth status is queried
        // again, this time passing true instead of false.
        if (retryIfTokenExpired && exception is HttpException && exception.unauthorizedOrForbidden()) {
            // If the 401 or 403 was caused by an outdated auth token, we may be able to recover

            authCallback.getUserAuthStatus(
                true,
                { userAuth ->
                    if (userAuth is TrustAuthenticatedUser) {
                        val newToken = userAuth.authToken
                        // not the same user id
                        val newRequest = request.copy(externalUserId = userAuth.sdrn)
                        // Retries with the new token and sdrn under the same request id, with
                        // retrying disabled.
                        postReply(requestId, newToken, newRequest, failure, success, false)
                    } else {
                        failure(UnauthorizedException())
                    }
                },
                { failure(UnauthorizedException()) }
            )
        } else if (exception is HttpException && exception.unauthorizedOrForbidden()) {
            // A 401 or 403 on the retry is turned into UnauthorizedException rather than passed
            // through as an HttpException.
            failure(UnauthorizedException())
        } else {
            // Errors that are not 401 or 403 reach the caller unchanged.
            failure(exception)
        }
    }

    override fun cancel(requestId: String?) {
        // A null id is ignored.
        if (requestId != null) {
            httpClient.cancelRequest(requestId)
        }
    }
}
