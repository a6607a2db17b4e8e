package soltatia.result

/**
 * An error of a request: bad request or unknown.
 */
sealed class RequestError
