/*
 * Holds the throwable behind an unknown state; toString labels it Unknown.
 */
package defaults

data class UnknownState(
    val throwable: Throwable
) : BririVexRecompose() {

    override fun toString(): String = "Unknown(throwable=$throwable)"
}
