/*
 * Wraps any Throwable as a NetworkResult, delegating equality and hashing to it. Throwable's
 * default equals is identity, so unless a subclass overrides it, only the same throwable object
 * matches.
 */
package app.network.result

class UnknownFailure(val throwable: Throwable) : NetworkResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownFailure) return false
        if (throwable != other.throwable) return false
        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "Unknown(" +
                "throwable=$throwable" +
                ")"
    }
}
