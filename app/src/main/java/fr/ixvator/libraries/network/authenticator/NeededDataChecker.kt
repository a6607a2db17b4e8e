/*
 * Decides, from a failed response and its route, whether the request meets the conditions for a
 * token refresh, and returns a NeededDataCheckingResult. The status parsed from the
 * WWW-Authenticate header picks the branch. A revoked token ends the check at once. An
 * unauthorized-domain error is checked against the local token expiry when the remote flag allows
 * it. Unknown or invalid-token statuses go straight to checkData, which counts prior responses,
 * then checks the route, the 401 code, the access token and the repeat-count header.
 */
package fr.ixvator.libraries.network.authenticator

import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.libraries.network.authenticator.AuthTokenError as TokenStatus
import fr.ixvator.libraries.jwt.JwtInteractor
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import javax.inject.Inject
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

internal fun interface NeededDataChecker {

    operator fun invoke(
        route: Route?,
        response: Response,
    ): NeededDataCheckingResult

    class Impl @Inject constructor(
        private val jwtInteractor: JwtInteractor,
        private val wwwAuthenticateHeaderParser: WWWAuthenticateHeaderParser,
    ) : NeededDataChecker {

        companion object {
            @Deprecated("We use headers instead of OkHttp network interceptor to get the repeat " +
                "count because it can be reduced when the network interceptors " +
                "are removed")
            /**
             * checkData rejects a request whose X_REQUEST_COUNT_HEADER_KEY header exceeds this
             * value, so a count of 2 or more.
             */
            private const val MAX_REQUEST_REPEAT_COUNT = 1
        }

        override fun invoke(
            route: Route?,
            response: Response,
        ): NeededDataCheckingResult {
            return when (wwwAuthenticateHeaderParser(response)) {
                TokenStatus.RevokedToken -> {
                    NeededDataCheckingResult.UnfulfilledCondition.RevokedToken
                }

                TokenStatus.UnauthorizedDomainError -> {
                    handleUnauthorizedDomainError(route, response)
                }

                TokenStatus.Unknown,
                TokenStatus.InvalidToken,
                -> {
                    checkData(route, response)
                }
            }
        }

        private fun handleUnauthorizedDomainError(
            route: Route?,
            response: Response,
        ): NeededDataCheckingResult {

            // With the flag disabled, the expiry is not checked locally and the domain error is
            // returned as is.
            if (AuthentRemoteFeatureFlag.LocallyCheckAccessTokenExpirationDate.isDisabled) {
                return NeededDataCheckingResult.UnfulfilledCondition.UnauthorizedDomainError
            }

            val tokenExpired = jwtInteractor.isTokenExpired()

            // An empty expiry result means the token could not be judged, and it is reported as
            // InconsistentToken. An expired token goes on to checkData, while a still-valid one
            // keeps the domain error.
            return if (tokenExpired.isEmpty) {
                NeededDataCheckingResult.UnfulfilledCondition.InconsistentToken
            } else {
                if (tokenExpired.get()) {
                    checkData(route, response)
                } else {
                    NeededDataCheckingResult.UnfulfilledCondition.UnauthorizedDomainError
                }
            }
        }

        private fun checkData(
            route: Route?,
            response: Response,
        ): NeededDataCheckingResult {
            // Example: a response with one priorResponse gives 1 and passes. A chain of two gives
            // 2 and stops with TooManyPriorResponseCount before the other conditions are tested.
            return if (getPriorResponseCount(response) > 1) {
                NeededDataCheckingResult.UnfulfilledCondition.TooManyPriorResponseCount
            } else if (route == null ||
                response.code != HTTP_UNAUTHORIZED ||
                response.request.accessToken == null ||
                getRepeatCount(response.request) > MAX_REQUEST_REPEAT_COUNT
            ) {
                NeededDataCheckingResult.UnfulfilledCondition.MandatoryDataNotFulfilled
            } else {
                NeededDataCheckingResult.FulfilledCondition
            }
        }

        private fun getPriorResponseCount(
            response: Response?,
            count: Int = 0,
        ): Int {
            // Walks the priorResponse chain recursively, adding one per link. A null response, or
            // one without a priorResponse, returns the count so far.
            return if (response?.priorResponse != null) {
                getPriorResponseCount(response.priorResponse, count + 1)
            } else {
                count
            }
        }

        private fun getRepeatCount(request: Request): Int {
            // A missing or non-numeric header counts as 0, so a request without the header passes
            // the repeat check.
            return request.header(X_REQUEST_COUNT_HEADER_KEY)?.toIntOrNull() ?: 0
        }
    }
}
