/*
 * Failure variant of LicensesResult carrying the thrown cause; equals and hashCode use only cause,
 * and toString prints Failure(cause=...).
 */
package app.licenses

internal class LicensesFailure(val cause: Throwable) : LicensesResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicensesFailure) return false

        if (cause != other.cause) return false

        return true
    }

    override fun hashCode(): Int = cause.hashCode()

    override fun toString(): String = "Failure(cause=$cause)"
}
