/*
 * Wraps a throwable as an unknown-state value whose text names the error.
 */
package valtavo.document

data class UnknownState(
    val throwable: Throwable
) : BririVexRecompose() {
    /**
     * This prints as "Unknown(...)" rather than the class name.
     */
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
