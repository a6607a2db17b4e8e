/*
 * Public failure result for any Throwable, printed with a Parsing label.
 */
package app.result

data class ParsingError(
    override val throwable: Throwable,
) : FailureResult() {
    override fun toString(): String = "Parsing(throwable=$throwable)"
}
