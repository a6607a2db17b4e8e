/*
 * Turns a 401 response's www-authenticate header into an AuthTokenError by looking up its error
 * field among the enum's header names.
 */
package fr.ixvator.libraries.network.authenticator

import fr.ixvator.libraries.network.authenticator.AuthTokenError as TokenStatus
import fr.ixvator.libraries.standardlibraryextensions.remove
import javax.inject.Inject
import okhttp3.Response

interface WWWAuthenticateHeaderParser {
    /**
     * The response is expected to possess a HTTP header www-authenticate made of space-separated
     * key=value pairs, one of them being the error
     */
    operator fun invoke(response: Response): TokenStatus

    class Impl
    @Inject constructor(): WWWAuthenticateHeaderParser {
        override fun invoke(response: Response): TokenStatus {
            val wwwAuthenticateHeader = response.header("www-authenticate")

            // A missing or empty header is treated as a domain error, the same result as a header
            // with no error value.
            if (wwwAuthenticateHeader.isNullOrEmpty()) {
                return TokenStatus.UnauthorizedDomainError
            }

            // For example, "Bearer error=invalid_token" splits into "Bearer", which maps "" to "",
            // and "error=invalid_token", which maps "error" to "invalid_token". A repeated key
            // keeps its last value.
            val tokenStatusStr = wwwAuthenticateHeader.split(" ")
                .associate { it.substringBefore("=", "") to it.substringAfter("=", "").remove("'") }
                .toMap()["error"]

            if (tokenStatusStr.isNullOrEmpty())
                return TokenStatus.UnauthorizedDomainError

            // A non-empty error value that matches no entry's responseHeaderName yields Unknown
            // rather than null.
            return TokenStatus.entries
                .firstOrNull { tokenStatus -> tokenStatus.responseHeaderName == tokenStatusStr }
                ?: TokenStatus.Unknown
        }
    }
}
