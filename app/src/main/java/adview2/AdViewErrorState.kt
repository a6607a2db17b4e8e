/*
 * Layout state holding the throwable that stopped an ad search or lookup.
 */
package adview2

data class AdViewErrorState(val throwable: Throwable) : LayoutSpec() {

    override fun toString(): String = "Error(throwable=$throwable)"
}
