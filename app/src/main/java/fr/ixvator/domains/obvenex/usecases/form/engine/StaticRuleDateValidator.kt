/*
 * Contract for checking a month-year date string against optional maximum and minimum bounds.
 */
package fr.ixvator.domains.obvenex.usecases.form.engine

interface StaticRuleDateValidator {

    fun isBeforeMaxDate(monthYearDate: String?, maxDate: String?): Boolean

    fun isAfterMinDate(monthYearDate: String?, minDate: String?): Boolean
}
