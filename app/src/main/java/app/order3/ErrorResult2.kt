/*
 * Wraps a Throwable as an HttpErrorState, and equality and hash depend only on the wrapped error.
 */
package app.order3

/**
 * Unknown failure, carrying the [error] that caused it.
 */
 class ErrorResult2(val error: Throwable) : HttpErrorState() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult2) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int = error.hashCode()

    /**
     * The text says Unknown rather than the class name.
     */
    public override fun toString(): String = "Unknown(throwable=$error)"
}
