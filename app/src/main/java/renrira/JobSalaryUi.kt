/*
 * Pairs a salary string with its details string for display.
 */
package renrira

data class JobSalaryUi(val salary: String, val salaryDetails: String)
