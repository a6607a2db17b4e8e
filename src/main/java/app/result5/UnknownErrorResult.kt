/*
 * Result wrapping an unexpected throwable; toString prints it as Unknown(throwable=...).
 */
package app.result5

import app.ui4.LayoutUtils

public data class UnknownErrorResult(val throwable: Throwable) : LayoutUtils() {
    override fun toString() = "Unknown(throwable=$throwable)"
}
