/*
 * Wraps an exception as a NetworkResult, delegating equality and hashing to it. Throwable's
 * default equals is identity, so unless a subclass overrides it, only the same exception object
 * matches.
 */
package app.network.result

class NetworkFailure(val exception: Exception) : NetworkResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkFailure) return false
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int {
        return exception.hashCode()
    }

    override fun toString(): String {
        return "Network(" +
                "exception=$exception" +
                ")"
    }
}
