/*
 * Error event wrapping an unexpected throwable; toString prints it as Unknown(throwable=...).
 */
package app.result5

data class UnknownErrorEvent(
    val throwable: Throwable
) : ErrorEventBase() {
    override fun toString() = "Unknown(throwable=$throwable)"
}
