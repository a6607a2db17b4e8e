/*
 * Wraps ad options UI details as the payable kind of AdOptionsDetails.
 */
package app.ad.eligibility

import ad.options.state.AdOptionsDetailsUi

internal data class PayableOptionsDetails(
    val adOptionsDetailsUi: AdOptionsDetailsUi
) : AdOptionsDetails
