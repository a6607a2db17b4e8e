/*
 * Success variant of LicensesResult carrying a MetricMap; equals and hashCode compare only
 * licenses, so results with equal maps are equal.
 */
package app.licenses

import util.checks.MetricMap

internal class LicensesSuccess(val licenses: MetricMap) : LicensesResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LicensesSuccess) return false

        if (licenses != other.licenses) return false

        return true
    }

    override fun hashCode(): Int = licenses.hashCode()

    override fun toString(): String = "Success(licenses=$licenses)"
}
