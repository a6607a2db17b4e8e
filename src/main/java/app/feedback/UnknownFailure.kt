package app.feedback

import app.ui.compose15.Failure

/**
 * Data class over the throwable; only the string label differs from the default form.
 */
public data class UnknownFailure(val throwable: Throwable) : Failure() {
    // Keeps the "Unknown" label in the string form.
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
