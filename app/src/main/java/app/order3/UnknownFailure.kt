package app.order3

/**
 * This represents an unknown failure, and its throwable.
 */
data class UnknownFailure(val throwable: Throwable) : OrderEvent() {
    /**
     * Prints as Unknown rather than UnknownFailure, wrapping the throwable's own text.
     */
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
