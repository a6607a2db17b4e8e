package app.profile3

/**
 * Fallback variant of [ProfileBase] carrying the underlying [throwable].
 */
data class UnknownResult(val throwable: Throwable) : ProfileBase() {
    /**
     * Prints as "Unknown" rather than the class name, and includes the throwable.
     */
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
