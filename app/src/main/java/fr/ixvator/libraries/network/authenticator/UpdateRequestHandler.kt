/*
 * Rebuilds a request with a new Bearer access token and raises its x-ignore-request-count header
 * by one on each call.
 */
package fr.ixvator.libraries.network.authenticator

import javax.inject.Inject
import okhttp3.Request

interface UpdateRequestHandler {
    operator fun invoke(request: Request, accessToken: String): Request

    class Impl @Inject constructor() : UpdateRequestHandler {
        override operator fun invoke(request: Request, accessToken: String): Request =
            request.newBuilder()
                .header("x-ignore-request-count", (request.repeatCount + 1).toString())
                .header("Authorization", "Bearer $accessToken")
                .build()

        /**
         * A missing or non-numeric header counts as 0, so the first retry sends 1 and a request
         * carrying 2 is resent with 3.
         */
        private val Request.repeatCount: Int
            get() = header("x-ignore-request-count")?.toIntOrNull() ?: 0
    }
}
