/*
 * Carries a status code, request and response millis values, headers, an optional body and an
 * untyped delegate.
 */
package app.network4

data class NetworkResponse(
    val code: Int,
    val requestMillis: Long,
    val responseMillis: Long,
    val headers: Headers,
    val body: SourceResponseBody?,
    val delegate: Any?,
)
