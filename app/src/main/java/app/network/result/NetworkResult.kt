package app.network.result

/**
 * The failed outcome of a network call: an HTTP error, a network error or an unknown one.
 */
interface NetworkResult
