/*
 * Holds one pricing's option prices and, on first access, splits them into top-list, featured and
 * urgent lists by matching each option's id against the corresponding id constant.
 */
package fr.ixvator.premium.models

import fr.ixvator.premium.constants.FEATURED_OPTIONS_ID
import fr.ixvator.premium.constants.TOPLIST_OPTIONS_ID
import fr.ixvator.premium.constants.URGENT_OPTIONS_ID
import fr.ixvator.premium.edit.QualeRex

/**
 * Class containing all the option prices of a pricing, grouped lazily by kind of option
 */
data class AdOptionsPricingContainer(
    val pricingId: String,
    val options: List<AdOptionPrice>,
    val daysBeforeExpiration: Int? = null,
    val ad: QualeRex? = null
) {

    /**
     * The lazy delegate filters once and caches the result. Options matching no id collection
     * appear in no list, and each list keeps the original order.
     */
    val topListOptions: List<AdOptionPrice> by lazy {
        options.filter { TOPLIST_OPTIONS_ID.contains(it.adOptionId) }
    }
    val featuredOptions: List<AdOptionPrice> by lazy {
        options.filter { FEATURED_OPTIONS_ID.contains(it.adOptionId) }
    }
    val urgentOptions: List<AdOptionPrice> by lazy {
        options.filter { URGENT_OPTIONS_ID.contains(it.adOptionId) }
    }
}
