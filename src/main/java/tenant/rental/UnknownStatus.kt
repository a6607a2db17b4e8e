/*
 * Wraps a throwable as a MutableItemList subtype; toString labels it Unknown.
 */
package tenant.rental

internal data class UnknownStatus(
    val throwable: Throwable,
) : MutableItemList() {
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
