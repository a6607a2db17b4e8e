package app.feedback

/**
 * Data class over the throwable; the string form uses the short Unknown label.
 */
public data class UnknownErrorState(val throwable: Throwable) : FeedbackErrorState() {
    // Keeps the "Unknown" label in the string form.
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
