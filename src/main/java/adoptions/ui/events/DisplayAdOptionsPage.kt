/*
 * Event that carries the data for the ad options page: a pricing identifier, the option cards, a
 * mutable list of subcategory ids, a summary card that may be null and the mandatory options as
 * strings.
 */
package adoptions.ui.events

import ad.options.state.AdSummaryCardUi

data class DisplayAdOptionsPage(
    val pricingId: String,
    val adOptionsCardUiList: List<AdOptionsCardUi>,
    val subCategoryIdList: ArrayList<String>,
    val adSummaryCardUi: AdSummaryCardUi?,
    val mandatoryAdOptions: List<String>
) : AdOptionsEvent
