/*
 * Builds the job salary UI state from an ad's price and rate, using empty strings when the ad has
 * no price.
 */
package fr.ixvator.features.adview.verticals.jobs.titleprice

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.orZero

/**
 * @return UI State meant for adView title ViewHolder.
 */
internal fun Ad.toJobSalaryState() =
    price?.let {
        JobSalaryUi(
            salary = this.price.orZero().toString(true),
            salaryDetails = parameters.jobSalaryRate?.formatRate().orEmpty(),
        )
    } ?: JobSalaryUi(salary = "", salaryDetails = "")

/**
 * Swaps only the first "Par " for a slash between non-breaking spaces.
 */
private fun String.formatRate() = this.replaceFirst("Par ", "\u00A0/\u00A0")
