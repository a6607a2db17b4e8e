/*
 * Carries ready-to-show salary text and its rate detail, both possibly empty.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice

data class JobSalaryUi(
    val salary: String,
    val salaryDetails: String,
)
