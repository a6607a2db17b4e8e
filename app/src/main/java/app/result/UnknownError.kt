/*
 * Public failure result for any Throwable, printed with an Unknown label.
 */
package app.result

data class UnknownError(
    override val throwable: Throwable,
) : FailureResult() {
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
