/*
 * State wrapping an unexpected throwable; toString prints it as Unknown(throwable=...).
 */
package app.result5

import app.ui4.HelperModalKt

public data class UnknownErrorState(val throwable: Throwable) : HelperModalKt() {
    override fun toString() = "Unknown(throwable=$throwable)"
}
