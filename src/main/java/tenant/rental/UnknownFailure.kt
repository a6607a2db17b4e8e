/*
 * Wraps a throwable as a SearchWidgets subtype; toString labels it Unknown.
 */
package tenant.rental

import app.ui.compose15.SearchWidgets

internal data class UnknownFailure(val throwable: Throwable) : SearchWidgets() {
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
