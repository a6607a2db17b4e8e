/*
 * Wraps any throwable as a BadgeBase value; toString labels it Unknown.
 */
package app.landlord.prospects

import adreport.ui.BadgeBase

data class UnknownFailure(val throwable: Throwable) : BadgeBase() {
    override fun toString(): String = "Unknown(throwable=$throwable)"
}
