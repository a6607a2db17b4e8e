package adyen.http

/**
 * Raw result of an HTTP call: request path, status code, headers and body.
 */
public data class AdyenApiResponse(
    val path: String,
    val statusCode: Int,
    val headers: Map<String, String>,
    val body: String,
)
