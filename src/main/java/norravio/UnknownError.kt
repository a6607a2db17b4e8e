/*
 * An ExternalInfoUi subtype that carries a Throwable. Its equality, hash code and text form all
 * depend only on that throwable.
 */
package norravio

import app.ui.external.ExternalInfoUi

class UnknownError(val throwable: Throwable) : ExternalInfoUi() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnknownError) return false
        // Equality goes through the throwable's own equals, matching hashCode below.
        if (throwable != other.throwable) return false

        return true
    }

    override fun hashCode(): Int {
        return throwable.hashCode()
    }

    override fun toString(): String {
        // The text has the form Unknown(throwable=...) and uses the throwable's own toString.
        return "Unknown(" + "throwable=$throwable" + ")"
    }
}
