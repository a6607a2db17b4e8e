/*
 * An ErrorResult that carries a Throwable and is compared, hashed and printed by that throwable
 * alone.
 */
package app.result4

class UnknownFailure(val throwable: Throwable) : ErrorResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownFailure) return false

        // Equality uses the throwable's own equals, so it stays consistent with hashCode below.
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        return "Unknown(" + "throwable=$throwable" + ")"
    }

}
