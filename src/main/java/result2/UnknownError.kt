/*
 * Wraps any Throwable as an Outcome, and toString labels it Unknown.
 */
package result2

data class UnknownError(val throwable: Throwable): Outcome() {

    override fun toString(): String = "Unknown(throwable=$throwable)"
}
