/*
 * Wraps a throwable as a ComposePreviews subtype; toString labels it Unknown.
 */
package tenant.rental

import app.ui.compose15.ComposePreviews

internal data class UnknownError(
    val throwable: Throwable,
) : ComposePreviews() {
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
