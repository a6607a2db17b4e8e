/*
 * Login status variant that keeps the raw status string, printed as Unknown(status=...).
 */
package app.auth2

import app.ui4.IconLabelComposables

internal data class UnknownLoginStatus(val status: String) : IconLabelComposables() {
    override fun toString(): String = "Unknown(status=$status)"
}
